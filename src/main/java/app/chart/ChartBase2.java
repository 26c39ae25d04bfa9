package app.chart;

public abstract class ChartBase2
{
    ChartBase2()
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
