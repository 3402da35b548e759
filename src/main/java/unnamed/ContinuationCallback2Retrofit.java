// Left out (see left-out.txt): the Retrofit part of the R8-merged class ContinuationCallback2, the
// callbacks of retrofit2.KotlinExtensions' await() (kinds 7 and 8: ng = retrofit2.Callback, ag = Call,
// tm0 = Response), a decompiled copy of library code that the real Retrofit serves. The app part
// (task listeners of the Firebase sign-ins and fetches) is ContinuationCallback2.java.
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Request;

public final class ContinuationCallback2Retrofit implements ng {
    public final int kind;
    public final CancellableContinuation continuation;

    public ContinuationCallback2Retrofit(final CancellableContinuation continuation, final int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public void c(final ag call, final Throwable t) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                // Every kind resumes with the throwable wrapped by ZZ.p.
                this.continuation.resumeWith(ZZ.p(t));
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(call, "call");
                this.continuation.resumeWith(ZZ.p(t));
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(call, "call");
                this.continuation.resumeWith(ZZ.p(t));
                return;
            }
        }
    }

    @Override
    public void f(final ag call, final tm0 response) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                // The default kind resumes with the whole response object, whether it succeeded or
                // not.
                this.continuation.resumeWith(response);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(call, "call");
                // Kind 7: a successful response with a null body still fails, with a message built
                // from the names held by the request's CN tag.
                if (response.a.f()) {
                    final Object b = response.b;
                    if (b != null) {
                        this.continuation.resumeWith(b);
                    } else {
                        final Request request = call.a();
                        final Object tag = CN.class.cast(request.e.get(CN.class));
                        Intrinsics.checkNotNull(tag);
                        final CN cn = (CN)tag;
                        final StringBuilder sb = new StringBuilder("Response from ");
                        sb.append(cn.a.getName());
                        sb.append('.');
                        sb.append(cn.c.getName());
                        sb.append(" was null but response body type was declared as non-null");
                        final XO xo = new XO(sb.toString());
                        this.continuation.resumeWith(ZZ.p(xo));
                    }
                }
                else {
                    // In kinds 7 and 8, non-success responses resume with an eJ wrapping the
                    // response.
                    this.continuation.resumeWith(ZZ.p(new eJ(response)));
                }
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(call, "call");
                if (response.a.f()) {
                    // Kind 8 passes the body through even when it is null.
                    this.continuation.resumeWith(response.b);
                }
                else {
                    this.continuation.resumeWith(ZZ.p(new eJ(response)));
                }
                return;
            }
        }
    }
}
