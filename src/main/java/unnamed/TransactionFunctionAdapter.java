/*
 * Adapts a Firestore transaction function to a plain Function. apply receives a core Transaction
 * and forwards it to FirebaseFirestore.f together with the captured FirebaseFirestore instance,
 * executor and update function, then returns that call's result.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.util.Function;

import java.util.concurrent.Executor;

public final class TransactionFunctionAdapter implements Function {
    public final FirebaseFirestore firestore;
    public final Executor executor;
    public final Transaction.Function updateFunction;

    public TransactionFunctionAdapter(FirebaseFirestore firestore, Executor executor, Transaction.Function function) {
        this.firestore = firestore;
        this.executor = executor;
        this.updateFunction = function;
    }

    @Override
    public final Object apply(Object input) {
        // The input must be a core Transaction; any other type fails the cast before the call.
        return FirebaseFirestore.f(this.firestore, this.executor, this.updateFunction, (com.google.firebase.firestore.core.Transaction) input);
    }
}
