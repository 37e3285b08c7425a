/*
 * Checks each published selection against the constraint controller and pushes the outcome to the
 * subject. A violating selection yields a not-met state carrying the controller's reason code; any
 * other selection yields the shared met instance.
 */
package app.events4;

import app.channels.Sink;
import app.channels.Subject;
import app.channels.SubjectImpl;
import androidx.work.impl.constraints.ConstraintsState;

public final class SelectionPublisher {
    public final ConstraintController filter;

    public final Subject publisher;

    public SelectionPublisher(ConstraintController filter, Subject subject) {
        this.filter = filter;
        this.publisher = subject;
    }

    public final void publish(Object selection) {
        ConstraintController controller = this.filter;
        ConstraintsState status = controller.isViolatedBy(selection)
                ? new ConstraintsState.ConstraintsNotMet(controller.getReasonCode())
                : ConstraintsState.ConstraintsMet.INSTANCE;
        // The subject is cast to SubjectImpl here, so any other Subject implementation throws
        // ClassCastException.
        Sink sink = (SubjectImpl) this.publisher;
        sink.next(status);
    }
}
