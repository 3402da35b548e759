/*
 * PlaybackSink decorator that passes each call unchanged to the wrapped delegate, with two
 * exceptions. start first touches the owner's processor and then gives the delegate a wrapped
 * callback. toString describes the sink through the shared describe helper. The owner and the
 * delegate are both fixed at construction.
 */
package unnamed;

public final class ForwardingPlaybackSink implements PlaybackSink {
   /**
    * Supplies the processor whose counter and alignment start updates. No other method reads it.
    */
   public final OutputOwner owner;
   public final PlaybackSink delegate;

   public ForwardingPlaybackSink(OutputOwner owner, PlaybackSink delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public final void setEnabled(boolean enabled) {
      this.delegate.setEnabled(enabled);
   }

   @Override
   public final SinkAttributes getAttributes() {
      return this.delegate.getAttributes();
   }

   @Override
   public final void setAudioAttributes(AudioAttributesHolder attributes) {
      this.delegate.setAudioAttributes(attributes);
   }

   @Override
   public final void setPlaybackParams(PlaybackParamsHolder params) {
      this.delegate.setPlaybackParams(params);
   }

   @Override
   public final void finish() {
      this.delegate.finish();
   }

   @Override
   public final void request(int count) {
      this.delegate.request(count);
   }

   @Override
   public final void flush() {
      this.delegate.flush();
   }

   @Override
   public final void setInboundLimit(int limit) {
      this.delegate.setInboundLimit(limit);
   }

   @Override
   public final void setOutboundLimit(int limit) {
      this.delegate.setOutboundLimit(limit);
   }

   @Override
   public final void setStreamFormat(StreamFormat format) {
      this.delegate.setStreamFormat(format);
   }

   @Override
   public final boolean isReady() {
      return this.delegate.isReady();
   }

   @Override
   public final void setAuxEffect(AuxEffectConfig config) {
      this.delegate.setAuxEffect(config);
   }

   @Override
   public final void setSpeed(SpeedHolder speed) {
      this.delegate.setSpeed(speed);
   }

   @Override
   public final void setLabel(String label) {
      this.delegate.setLabel(label);
   }

   @Override
   public final void prepare() {
      this.delegate.prepare();
   }

   @Override
   public final void start(PlaybackCallback callback) {
      // Records the start before handing a wrapped callback to the delegate.
      MediaItemProcessor processor = this.owner.processor;
      ((CounterSink)processor.counter).record();
      ((CompositeAlignmentSpec)processor.alignment).refresh();
      // The casts just above throw ClassCastException if the processor's counter is not a
      // CounterSink or its alignment is not a CompositeAlignmentSpec. In that case the delegate is
      // never started.
      PlaybackSink delegate = this.delegate;
      // The delegate receives a DelegatingRunnable built with tag 21, this sink, a false flag and
      // the caller's callback, not the callback itself.
      DelegatingRunnable wrapped = new DelegatingRunnable(21, this, false, callback);
      delegate.start(wrapped);
   }

   @Override
   public final void appendCommands(PathCommandList commands) {
      this.delegate.appendCommands(commands);
   }

   @Override
   public final void setCompressed(boolean compressed) {
      this.delegate.setCompressed(compressed);
   }

   @Override
   public final String toString() {
      // Only the delegate is added to the description, under the name delegate. The owner does not
      // appear in the string.
      DescriptionBuilder builder = PaddingModifierKt.describe(this);
      builder.add(this.delegate, "delegate");
      return builder.toString();
   }
}
