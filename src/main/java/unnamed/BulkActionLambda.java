// Edit Groups' bulk buttons: kind 0 shows every category of the panel's kind, kind 1 hides them all.
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

import com.prisator.x.client.data.model.ContentKind;
import com.prisator.x.client.data.model.Portal;
import com.prisator.x.client.data.session.SessionStore;

public final class BulkActionLambda implements Action0 {
    public final HiddenCategoriesController controller;
    public final ContentKind kind;
    public final int id;

    public BulkActionLambda(HiddenCategoriesController controller, ContentKind kind, int id) {
        this.controller = controller;
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        Portal portal = SessionStore.INSTANCE.getActivePortal();
        if (portal != null) {
            EditGroupsActions.setAllHidden(ViewModelKt.getViewModelScope(this.controller), this.controller,
                    portal.getId(), this.kind, this.id == 1);
        }
        return Unit.INSTANCE;
    }
}
