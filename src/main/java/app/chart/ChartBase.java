/*
 * Holds a title that the subclass's createTitle produces once, during construction, and that
 * getTitle then returns unchanged.
 */
package app.chart;

public abstract class ChartBase
{
    ChartBase()
    {
        // Runs the override before subclass fields are initialized, so it must not read them.
        this.title = createTitle();
    }

    public String getTitle()
    {
        return this.title;
    }

    abstract String createTitle();

    private String title;
}
