package app.events4;

import app.channels.Sink;
import app.channels.Subject;
import app.channels.SubjectImpl;
import app.constraints.Constrained;
import app.constraints.ConstraintStatus;
import app.constraints.Unconstrained;

/**
 * Checks each selection against the filter and pushes the resulting status to the subject.
 */
public final class SelectionPublisher {
    public final ConstraintController filter;

    public final Subject publisher;

    public SelectionPublisher(ConstraintController filter, Subject subject) {
        this.filter = filter;
        this.publisher = subject;
    }

    public final void publish(Object selection) {
        ConstraintController controller = this.filter;
        // A violating selection yields Constrained with the controller's reason code; any other
        // yields Unconstrained.
        ConstraintStatus status = controller.isViolatedBy(selection)
                ? new Constrained(controller.getReasonCode())
                : Unconstrained.INSTANCE;
        // The cast requires the subject to be a SubjectImpl; anything else throws
        // ClassCastException.
        Sink sink = (SubjectImpl) this.publisher;
        sink.next(status);
    }
}
