package workspecs;

/**
 * A unit of work, by id, with the constraints it runs under.
 */
public final class WorkSpec {
    public final String id;
    public final WorkConstraints constraints;

    public WorkSpec(String id, WorkConstraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
