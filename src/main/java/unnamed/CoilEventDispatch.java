/*
 * Static pass-through layer for image-request lifecycle events. Each public dispatch method
 * forwards its arguments unchanged to the matching on method, and every on method has an empty
 * body. Calling any dispatch method therefore has no effect and does not throw, even with null
 * arguments. The static block touches EventListener.Companion when this class initializes.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.EventListener;
import coil.decode.DecodeResult;
import coil.decode.Decoder;
import coil.fetch.FetchResult;
import coil.fetch.Fetcher;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.Options;
import coil.request.SuccessResult;
import coil.size.Size;
import coil.transition.Transition;

/**
 * Declared abstract and holds only static members, so no instance is needed to dispatch.
 */
public abstract class CoilEventDispatch {

    static {
        // Reading this static field forces EventListener's class to initialize whenever this class
        // initializes.
        EventListener.Companion companion = EventListener.Companion;
    }

    /**
     * Start of a request; forwards to onStart.
     */
    public static void dispatchStart(EventListener eventListener, ImageRequest imageRequest) {
        onStart(eventListener, imageRequest);
    }

    /**
     * Failed request; the ErrorResult goes to onError unchanged.
     */
    public static void dispatchError(EventListener eventListener, ImageRequest imageRequest, ErrorResult errorResult) {
        onError(eventListener, imageRequest, errorResult);
    }

    /**
     * Cancelled request; forwards to onCancel.
     */
    public static void dispatchCancel(EventListener eventListener, ImageRequest imageRequest) {
        onCancel(eventListener, imageRequest);
    }

    /**
     * Successful request; the SuccessResult goes to onSuccess unchanged.
     */
    public static void dispatchSuccess(EventListener eventListener, ImageRequest imageRequest, SuccessResult successResult) {
        onSuccess(eventListener, imageRequest, successResult);
    }

    /**
     * Forwards the resolved Size to onSize.
     */
    public static void dispatchSize(EventListener eventListener, ImageRequest imageRequest, Size size) {
        onSize(eventListener, imageRequest, size);
    }

    /**
     * The name differs from its target: this forwards to onResolveStart, with no further argument.
     */
    public static void dispatchResolve(EventListener eventListener, ImageRequest imageRequest) {
        onResolveStart(eventListener, imageRequest);
    }

    /**
     * The mapped object is typed Object, so any value, null included, passes through to
     * onMapStart.
     */
    public static void dispatchMapStart(EventListener eventListener, ImageRequest imageRequest, Object obj) {
        onMapStart(eventListener, imageRequest, obj);
    }

    /**
     * Same shape as the map start call, but it reaches onMapEnd.
     */
    public static void dispatchMapEnd(EventListener eventListener, ImageRequest imageRequest, Object obj) {
        onMapEnd(eventListener, imageRequest, obj);
    }

    /**
     * Same shape again; this one reaches onMapResult.
     */
    public static void dispatchMapResult(EventListener eventListener, ImageRequest imageRequest, Object obj) {
        onMapResult(eventListener, imageRequest, obj);
    }

    /**
     * The key string is passed to onKeyResolved unchanged, null included.
     */
    public static void dispatchKeyResolved(EventListener eventListener, ImageRequest imageRequest, String str) {
        onKeyResolved(eventListener, imageRequest, str);
    }

    /**
     * Passes the Fetcher and its Options to onFetchStart.
     */
    public static void dispatchFetchStart(EventListener eventListener, ImageRequest imageRequest, Fetcher fetcher, Options options) {
        onFetchStart(eventListener, imageRequest, fetcher, options);
    }

    /**
     * Adds the FetchResult to the fetch arguments and passes them to onFetchResult.
     */
    public static void dispatchFetchResult(EventListener eventListener, ImageRequest imageRequest, Fetcher fetcher, Options options, FetchResult fetchResult) {
        onFetchResult(eventListener, imageRequest, fetcher, options, fetchResult);
    }

    /**
     * Passes the Decoder and its Options to onDecodeStart.
     */
    public static void dispatchDecodeStart(EventListener eventListener, ImageRequest imageRequest, Decoder decoder, Options options) {
        onDecodeStart(eventListener, imageRequest, decoder, options);
    }

    /**
     * Adds the DecodeResult to the decode arguments and passes them to onDecodeResult.
     */
    public static void dispatchDecodeResult(EventListener eventListener, ImageRequest imageRequest, Decoder decoder, Options options, DecodeResult decodeResult) {
        onDecodeResult(eventListener, imageRequest, decoder, options, decodeResult);
    }

    /**
     * Passes the Bitmap that goes into transformation to onTransformStart.
     */
    public static void dispatchTransformStart(EventListener eventListener, ImageRequest imageRequest, Bitmap bitmap) {
        onTransformStart(eventListener, imageRequest, bitmap);
    }

    /**
     * Passes the Bitmap coming out of transformation to onTransformEnd.
     */
    public static void dispatchTransformEnd(EventListener eventListener, ImageRequest imageRequest, Bitmap bitmap) {
        onTransformEnd(eventListener, imageRequest, bitmap);
    }

    /**
     * Passes the Transition to onTransitionStart.
     */
    public static void dispatchTransitionStart(EventListener eventListener, ImageRequest imageRequest, Transition transition) {
        onTransitionStart(eventListener, imageRequest, transition);
    }

    /**
     * Passes the Transition to onTransitionEnd.
     */
    public static void dispatchTransitionEnd(EventListener eventListener, ImageRequest imageRequest, Transition transition) {
        onTransitionEnd(eventListener, imageRequest, transition);
    }

    // Default event handlers: all of them do nothing.

    public static void onDecodeResult(EventListener eventListener, ImageRequest imageRequest, Decoder decoder, Options options, DecodeResult decodeResult) {
    }

    /**
     * The decode and fetch handlers below also take the Options of the step they report.
     */
    public static void onDecodeStart(EventListener eventListener, ImageRequest imageRequest, Decoder decoder, Options options) {
    }

    public static void onFetchResult(EventListener eventListener, ImageRequest imageRequest, Fetcher fetcher, Options options, FetchResult fetchResult) {
    }

    public static void onFetchStart(EventListener eventListener, ImageRequest imageRequest, Fetcher fetcher, Options options) {
    }

    public static void onKeyResolved(EventListener eventListener, ImageRequest imageRequest, String str) {
    }

    public static void onMapStart(EventListener eventListener, ImageRequest imageRequest, Object obj) {
    }

    public static void onMapEnd(EventListener eventListener, ImageRequest imageRequest, Object obj) {
    }

    public static void onMapResult(EventListener eventListener, ImageRequest imageRequest, Object obj) {
    }

    public static void onStart(EventListener eventListener, ImageRequest imageRequest) {
    }

    public static void onError(EventListener eventListener, ImageRequest imageRequest, ErrorResult errorResult) {
    }

    public static void onCancel(EventListener eventListener, ImageRequest imageRequest) {
    }

    public static void onSuccess(EventListener eventListener, ImageRequest imageRequest, SuccessResult successResult) {
    }

    public static void onSize(EventListener eventListener, ImageRequest imageRequest, Size size) {
    }

    public static void onResolveStart(EventListener eventListener, ImageRequest imageRequest) {
    }

    public static void onTransformStart(EventListener eventListener, ImageRequest imageRequest, Bitmap bitmap) {
    }

    public static void onTransformEnd(EventListener eventListener, ImageRequest imageRequest, Bitmap bitmap) {
    }

    public static void onTransitionStart(EventListener eventListener, ImageRequest imageRequest, Transition transition) {
    }

    public static void onTransitionEnd(EventListener eventListener, ImageRequest imageRequest, Transition transition) {
    }
}
