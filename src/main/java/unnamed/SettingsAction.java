/*
 * Settings callback whose kind picks the action: 0 stores a language, 1 deletes a download's files
 * and removes it from the download list, and any other value stores a wallpaper. target is cast to
 * the type each kind expects.
 */
package unnamed;

import com.prisator.x.client.data.session.AppLanguage;
import com.prisator.x.client.data.session.AppPrefs;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsAction implements Callback {
    public final int kind;
    public final Object target;

    public SettingsAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AppPrefs.INSTANCE.setLanguage((AppLanguage) obj);
                return unit;
            case 1:
                Gson gson = DownloadStore.gson;
                DownloadItem itemToDelete = (DownloadItem) obj;
                // A null target throws here, before any file is touched.
                Intrinsics.checkNotNull(itemToDelete, "item");
                String filePath = itemToDelete.filePath;
                // Deletes the file and its ".json" companion; File.delete returns false rather
                // than throwing when a file is missing, and any Throwable only becomes an unused
                // failure value, so the list update below still runs.
                try {
                    new File(filePath).delete();
                    new File(filePath + ".json").delete();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                MutableStateFlow mutableStateFlow = DownloadStore.items;
                Iterable iterable = (Iterable) mutableStateFlow.getValue();
                // Keeps every item whose id differs, so ids [a, b, c] with b deleted leave [a, c];
                // a fresh list is set on the flow.
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    if (!Intrinsics.areEqual(((DownloadItem) obj2).id, itemToDelete.id)) {
                        arrayList.add(obj2);
                    }
                }
                mutableStateFlow.setValue(arrayList);
                return unit;
            default:
                AppPrefs.INSTANCE.setAppWallpaper(((WallpaperOption) obj).wallpaper);
                return unit;
        }
    }
}
