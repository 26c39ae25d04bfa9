package app.structure;

public abstract class Structure {

    /**
     * Runs the subclass getDescription before the subclass constructor body executes.
     */
    Structure() {
        // the result is not kept
        getDescription();
    }

    public abstract String getDescription();

}
