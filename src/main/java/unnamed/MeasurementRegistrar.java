/*
 * Exposes the platform MeasurementManager attribution calls as suspending functions. The status
 * and register methods build a cancellable continuation from the caller's completion. They then
 * give the platform call an executor and an lq callback built on that continuation, and return its
 * result, which is COROUTINE_SUSPENDED until the callback resumes it. The system service is looked
 * up once in the constructor and shared by every call.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class MeasurementRegistrar {
 public final MeasurementManager measurementManager;

 public MeasurementRegistrar(Context context) {
  // getSystemService returns null where the service is absent. checkNotNullExpressionValue then
  // throws, so the constructor fails instead of storing null.
  Object systemService = context.getSystemService(MeasurementManager.class);
  Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026:class.java\n            )");
  this.measurementManager = (MeasurementManager) systemService;
 }

 public Object deleteRegistrations(NN0 request, iq<? super Unit> completion) {

  new CancellableContinuationImpl(Yv0.S0(completion), 1).initCancellability();
  RequestStubs.onDeletion();
  throw null;
 }

 public Object getMeasurementStatus(iq<? super Integer> completion) {

  CancellableContinuationImpl cont = new CancellableContinuationImpl(Yv0.S0(completion), 1);
  // Cancellability is set up before the platform call is registered, so cancelling the caller
  // reaches the continuation while the request is still pending.
  cont.initCancellability();
  this.measurementManager.getMeasurementApiStatus(new DispatchingExecutor(2), new lq(cont));
  // The status result is returned as is: either the suspension marker or the Integer that the
  // callback resumed with.
  Object result = cont.getResult();
  return result;
 }

 public Object registerAttributionSource(Uri attributionSource, InputEvent inputEvent, iq<? super Unit> completion) {

  CancellableContinuationImpl cont = new CancellableContinuationImpl(Yv0.S0(completion), 1);
  cont.initCancellability();
  this.measurementManager.registerSource(attributionSource, inputEvent, new DispatchingExecutor(2), new lq(cont));
  Object result = cont.getResult();
  // The suspended marker must be passed through unchanged. Any completed result is replaced by
  // Unit.INSTANCE, so the callback's own value is not returned.
  return result == Uq.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
 }

 public Object registerAttributionTrigger(Uri trigger, iq<? super Unit> completion) {

  CancellableContinuationImpl cont = new CancellableContinuationImpl(Yv0.S0(completion), 1);
  cont.initCancellability();
  this.measurementManager.registerTrigger(trigger, new DispatchingExecutor(2), new lq(cont));
  Object result = cont.getResult();
  // As with attribution sources, only the suspension marker passes through; a completed result
  // becomes Unit.INSTANCE.
  return result == Uq.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
 }

 public Object registerWebSource(Nu request, iq<? super Unit> completion) {

  new CancellableContinuationImpl(Yv0.S0(completion), 1).initCancellability();
  RequestStubs.onWebSource();
  throw null;
 }

 public Object registerWebTrigger(MN0 request, iq<? super Unit> completion) {

  new CancellableContinuationImpl(Yv0.S0(completion), 1).initCancellability();
  RequestStubs.onWebTrigger();
  throw null;
 }
}
