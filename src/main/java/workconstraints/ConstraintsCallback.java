package workconstraints;

import java.util.List;

/** Told by the constraints tracker which work has all its constraints met. */
public interface ConstraintsCallback {
    void onAllConstraintsMet(List<?> workSpecIds);
}
