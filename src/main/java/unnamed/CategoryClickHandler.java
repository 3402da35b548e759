// Edit Groups' row click (kind 0): shows or hides the row's category for the active portal.
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.model.ContentKind;
import com.prisator.x.client.data.model.Portal;
import com.prisator.x.client.data.session.SessionStore;

public final class CategoryClickHandler implements Action0 {
    public final HiddenCategoriesController controller;
    public final ContentKind kind;
    public final Category category;
    public final int id;

    public CategoryClickHandler(HiddenCategoriesController controller, ContentKind kind, Category category, int id) {
        this.controller = controller;
        this.kind = kind;
        this.category = category;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        Portal portal = SessionStore.INSTANCE.getActivePortal();
        // With no active portal there is no profile to hide the category for.
        if (portal != null) {
            EditGroupsActions.toggle(ViewModelKt.getViewModelScope(this.controller), this.controller, portal.getId(),
                    this.kind, this.category);
        }
        return Unit.INSTANCE;
    }
}
