/*
 * Runs one of three one-argument behaviours picked by kind: kind 0 draws a shape into a shifted,
 * rotated layer, kind 1 moves a consumed amount toward a stepped target, and kind 2, set by the
 * FloatAnimatable constructor and reaching the default branch, advances a float animation one
 * frame and reports the change. delta, state and onFrame take different types per kind, so the
 * general constructor must get arguments that match the kind it is given.
 */
package unnamed;

public final class FloatAnimationAction extends ComposeLambdaBase implements Function1Lambda {
    @Override
    public final Object invoke(Object dispatchTime) {
        switch (this.kind) {
            case 0: {
                DrawScope drawScope = (DrawScope) (DrawTarget) dispatchTime;
                drawScope.prepare();
                float delta = this.delta;
                DrawableShape shape = (DrawableShape) this.state;
                ShapeStyle style = (ShapeStyle) this.onFrame;
                DrawSession session = drawScope.holder.scope;
                // Taking the save count first lets the finally block restore it even when drawing
                // throws.
                long saved = session.save();
                session.getLayerHolder().beginLayer();
                try {
                    CounterState layer = (CounterState) session.layer;
                    layer.setTranslation(delta, 0.0f);
                    layer.rotate(45.0f, 0L);
                    DrawScopeHelpers.drawBitmapSimple(drawScope, shape, (PaintStyle) style);
                } finally {
                    ComposeUtils.restoreToCount(session, saved);
                }
                return Unit.INSTANCE;
            }
            default: {
                long frameTime = ((Number) dispatchTime).longValue();
                FloatAnimatable animatable = (FloatAnimatable) this.state;
                // Long.MIN_VALUE marks an animatable that has seen no frame yet; seeding it with
                // the current time makes the first elapsed time 0.
                if (animatable.lastFrameTime == Long.MIN_VALUE) {
                    animatable.lastFrameTime = frameTime;
                }
                float current = animatable.value;
                FloatValue start = new FloatValue(current);
                float delta = this.delta;
                FloatValue zero = FloatAnimatable.ZERO;
                long playTime;
                // With delta 0 the value is sampled at the full duration toward zero; otherwise
                // elapsed frame time is divided by delta first, so 16 elapsed with delta 2 becomes
                // 8 before toNanos.
                if (delta == 0.0f) {
                    FloatValue initial = new FloatValue(current);
                    FloatValue velocity = animatable.velocity;
                    playTime = animatable.animatable.getDurationNanos(initial, zero, velocity);
                } else {
                    playTime = KeyCodeMapper.toNanos((frameTime - animatable.lastFrameTime) / delta);
                }
                FloatValue velocity = animatable.velocity;
                // Each frame restarts from the current value and the previous velocity, so only
                // the time since the last frame is sampled.
                float next = ((FloatValue) animatable.animatable.getValueAt(playTime, start, zero, velocity)).value;
                FloatValue lastVelocity = animatable.velocity;
                animatable.velocity = (FloatValue) animatable.animatable.getVelocityAt(playTime, start, zero, lastVelocity);
                animatable.lastFrameTime = frameTime;
                // onFrame receives old minus new, e.g. a move from 10 to 7 reports 3.
                float change = animatable.value - next;
                animatable.value = next;
                Float boxedChange = change;
                ((Function1Lambda) this.onFrame).invoke(boxedChange);
                return Unit.INSTANCE;
            }
            case 1: {
                FadeEntry entry = (FadeEntry) dispatchTime;
                float delta = this.delta;
                float target = 0.0f;
                if (delta > 0.0f) {
                    target = PaddingModifierKt.stepUp(((Number) entry.value.getValue()).floatValue(), delta);
                } else if (delta < 0.0f) {
                    target = PaddingModifierKt.stepDown(((Number) entry.value.getValue()).floatValue(), delta);
                }
                FloatRef consumed = (FloatRef) this.state;
                float step = target - consumed.value;
                // apply always runs because it is the left operand; the entry is hidden when the
                // consumer took a different amount than offered or the target differs from the
                // entry's value, e.g. consumed 5 and target 8 give step 3, and apply returning 2
                // hides it.
                if (step != ((ScrollConsumer) this.onFrame).apply(step) || target != ((Number) entry.value.getValue()).floatValue()) {
                    entry.hide();
                }
                // consumed advances by the full step even when the consumer took less.
                consumed.value += step;
                return Unit.INSTANCE;
            }
        }
    }

    public final float delta;
    public final Object state;
    public final Object onFrame;
    public final int kind;

    public FloatAnimationAction(float f, Object object, Object object2, int kind) {
        super(1);
        this.kind = kind;
        this.delta = f;
        this.state = object;
        this.onFrame = object2;
    }

    public FloatAnimationAction(FloatAnimatable floatAnimatable, float f, Function1Lambda function1Lambda) {
        super(1);
        this.kind = 2;
        this.state = floatAnimatable;
        this.delta = f;
        this.onFrame = function1Lambda;
    }
}
