/*
 * Runnable that calls one of two static ComputableLiveData methods on the held live data, chosen
 * by the int given at construction: 0 runs a, and any other value runs b.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableLiveDataTask implements Runnable {
    public final int kind;
    public final ComputableLiveData liveData;

    public ComputableLiveDataTask(ComputableLiveData computableLiveData, int i) {
        this.kind = i;
        this.liveData = computableLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ComputableLiveData.a(this.liveData);
                return;
            default:
                ComputableLiveData.b(this.liveData);
                return;
        }
    }
}
