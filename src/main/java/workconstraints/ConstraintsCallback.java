/*
 * Told which work spec ids now have their constraints met or unmet.
 */
package workconstraints;

import java.util.List;

public interface ConstraintsCallback {
    void onAllConstraintsMet(List workSpecIds);

    void onAllConstraintsNotMet(List workSpecIds);
}
