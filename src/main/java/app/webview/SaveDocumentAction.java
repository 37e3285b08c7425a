/*
 * Coroutine block that opens a saved form document in the web page fragment through
 * WebPageFragment.openSavedFormDocument. The two constructors differ only in argument order and
 * set type to 0 or 1. create copies the current type into a fresh instance, and invoke runs that
 * fresh instance's invokeSuspend with Unit, which finishes in one step without suspending.
 */
package app.webview;

import app.coroutines.SuspendBlock;
import app.coroutines.base.Resumable;
import app.coroutines.state.SuspendState;
import app.coroutines2.TaskScope;
import app.util.Results;

import com.talderix.dravivio.models.SavedFormDocument;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveDocumentAction extends SuspendBlock implements Function2 {
    /**
     * With type 0 a null document is skipped; with type 1 the document is passed on even when it
     * is null.
     */
    public final int type;
    public final SavedFormDocument document;
    public final WebPageFragment fragment;

    public SaveDocumentAction(SavedFormDocument document, WebPageFragment fragment, Resumable continuation) {
        super(2, continuation);
        this.type = 0;
        this.document = document;
        this.fragment = fragment;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        switch (this.type) {
            case 0:
                return new SaveDocumentAction(this.document, this.fragment, continuation);
            default:
                return new SaveDocumentAction(this.fragment, this.document, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // obj must be a TaskScope and obj2 a Resumable, or the casts throw
                // ClassCastException.
                return ((SaveDocumentAction) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SaveDocumentAction) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SavedFormDocument document = this.document;
        WebPageFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
                // The incoming result goes through Results.throwIfFailure before the document is
                // opened.
                Results.throwIfFailure(obj);
                if (document != null) {
                    WebPageFragment.openSavedFormDocument(fragment, document);
                }
                return Unit.INSTANCE;
            default:
                SuspendState suspendState2 = SuspendState.COROUTINE_SUSPENDED;
                Results.throwIfFailure(obj);
                WebPageFragment.openSavedFormDocument(fragment, document);
                return Unit.INSTANCE;
        }
    }

    /**
     * The swapped parameter order is what selects type 1.
     */
    public SaveDocumentAction(WebPageFragment fragment, SavedFormDocument document, Resumable continuation) {
        super(2, continuation);
        this.type = 1;
        this.fragment = fragment;
        this.document = document;
    }
}
