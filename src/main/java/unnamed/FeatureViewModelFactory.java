/*
 * A factory for FeatureViewModel. The two overloads taking CreationExtras hand off to
 * ViewModelCreation with this factory, while the plain Class overload ignores the requested class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class FeatureViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(KotlinClassRef classRef, CreationExtras creationExtras) {
        return ViewModelCreation.createFromKotlinClass(this, classRef, creationExtras);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        return ViewModelCreation.createFromClass(this, cls, creationExtras);
    }

    @Override
    public final ViewModel create(Class cls) {
        // Always builds a new FeatureViewModel with true, whatever class is asked for.
        return new FeatureViewModel(true);
    }
}
