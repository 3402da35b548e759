/*
 * Implements many small media, encoding and listener interfaces in one class, and the type fixed
 * at construction picks which body the switching methods run. apply converts bundles, track
 * groups, cursors and other inputs, resolveSelection builds or updates a TrackPair, and
 * createExtractors chooses a container extractor set. Several factory setters pass this instance
 * and the setting to a static helper and return its result. Methods without a switch behave the
 * same for every type.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.hls.HlsExtractorFactory;
import androidx.media3.exoplayer.hls.HlsMediaChunkExtractor;
import androidx.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.work.impl.utils.PreferenceUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MediaFactoryDispatcher implements ExtractorSource, ChunkExtractor.Factory, ProgressiveMediaExtractor.Factory, HlsExtractorFactory, HlsFactory, ExtractorsFactory, Id3Decoder.FramePredicate, ChunkFormatFactory, OnFailureListener, DoubleMapper, FrameListenerConsumer, ListenerSet.Event {
   /**
    * The same number means different things in different methods. For example, 17 is a selection
    * case in resolveSelection but falls to the TrackGroup default in apply.
    */
   public final int type;

   public MediaFactoryDispatcher(int type) {
      this.type = type;
   }

   /**
    * Types 17 and 18 build a pair from the anchors of the request info's start and end, and 18
    * also normalizes it. Types 19 and 20 create a fresh entry with PRIMARY or SECONDARY. Any other
    * type updates request.previous.
    */
   public TrackPair resolveSelection(SelectionRequest request) {
      TrackFormatHolder holder;
      switch(this.type) {
      case 17:
         holder = request.info;
         // The third TrackPair argument is true only when reset() returns 1.
         return new TrackPair(holder.anchor(holder.start), holder.anchor(holder.end), request.reset() == 1);
      case 18:
         holder = request.info;
         return EntryFactory.normalize(new TrackPair(holder.anchor(holder.start), holder.anchor(holder.end), request.reset() == 1), request);
      case 19:
         return EntryFactory.create(request, AppBootstrap.PRIMARY);
      case 20:
         return EntryFactory.create(request, CompositeAlignmentSpec.SECONDARY);
      default:
         TrackPair previous = request.previous;
         // With no previous pair there is nothing to update, so a new entry is created with
         // AppBootstrap.PRIMARY, the same as type 19.
         if (previous == null) {
            previous = EntryFactory.create(request, AppBootstrap.PRIMARY);
         } else {
            holder = request.info;
            boolean reversed = request.reversed;
            TrackInfo second = previous.second;
            TrackInfo first = previous.first;
            TrackInfo updated;
            TrackInfo end;
            // In both branches, second ends up holding the old value of whichever end was updated.
            // The areEqual check below therefore compares the new end with the end it replaced.
            // When reversed, the pair becomes the updated end followed by the old second.
            if (reversed) {
               updated = EntryFactory.update(request, holder, first);
               end = second;
               second = first;
               first = updated;
            } else {
               updated = EntryFactory.update(request, holder, second);
               end = updated;
            }

            // If the updated end equals the old one, previous is returned unchanged. Otherwise the
            // crossed flag is true when reset() is 1, or when it is 3 and first's offset is larger
            // than end's. With reset 3, offsets 40 and 10 give true, while offsets 10 and 40 give
            // false.
            if (!Intrinsics.areEqual(updated, second)) {
               boolean crossed = request.reset() == 1 || request.reset() == 3 && first.offset > end.offset;
               previous = EntryFactory.normalize(new TrackPair(first, end, crossed), request);
            }
         }

         return previous;
      }
   }

   @Override
   public Object apply(Object input) {
      switch(this.type) {
      case 0:
         return StreamKey.fromBundle((Bundle)input);
      case 1:
         return MediaItem.SubtitleConfiguration.fromBundle((Bundle)input);
      case 2:
      case 3:
      case 4:
      case 6:
      case 7:
      case 9:
      case 10:
      case 12:
      case 13:
      case 14:
      case 15:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 29:
      case 30:
      default:
         return ((TrackGroup)input).toBundle();
      case 5:
         return ((MessagingClientEventExtension)input).toByteArray();
      case 8:
         return Mp4Extractor.a((Track)input);
      case 11:
         return PreferenceUtils.a((Long)input);
      case 16:
         boolean hasRows;
         if (((Cursor)input).getCount() > 0) {
            hasRows = true;
         } else {
            hasRows = false;
         }

         return hasRows;
      case 25:
         return Timeline.Window.fromBundle((Bundle)input);
      case 26:
         return Timeline.Period.fromBundle((Bundle)input);
      case 27:
         return Format.fromBundle((Bundle)input);
      case 28:
         return TrackGroupArray.a((TrackGroup)input);
      }
   }

   @Override
   public double apply2(double value) {
      switch(this.type) {
      default:
         return value;
      }
   }

   /**
    * Type 23 asks left whether it is the same as right. Every other type asks right whether it
    * accepts left's value, so the argument order matters outside type 23.
    */
   public boolean matches(CoroutineScope2 left, CoroutineScope2 right) {
      switch(this.type) {
      case 23:
         return left.isSame(right);
      default:
         return right.accepts(left.value());
      }
   }

   /**
    * Ignores the type and passes all seven arguments unchanged to
    * MediaParserHlsMediaChunkExtractor.a.
    */
   @Override
   public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List muxedCaptionFormats, TimestampAdjuster timestampAdjuster, Map responseHeaders, ExtractorInput input, PlayerId playerId) {
      return MediaParserHlsMediaChunkExtractor.a(uri, format, muxedCaptionFormats, timestampAdjuster, responseHeaders, input, playerId);
   }

   @Override
   public Extractor[] createExtractors() {
      Extractor[] extractors;
      // Type 6 gives the MP3 set, 9 the MP4 set and 10 the Ogg set. Type 7, type 8 and every
      // unlisted type give the PS set.
      switch(this.type) {
      case 6:
         extractors = Mp3Extractor.a();
         break;
      case 7:
      case 8:
      default:
         extractors = PsExtractor.a();
         break;
      case 9:
         extractors = Mp4Extractor.c();
         break;
      case 10:
         extractors = OggExtractor.a();
      }

      return extractors;
   }

   @Override
   public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
      return MediaParserExtractorAdapter.a(playerId);
   }

   @Override
   public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
      return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
   }

   /**
    * This setter and the other subtitle-parser and experimental setters pass this instance and the
    * new setting to a static helper, then return whatever the helper builds.
    */
   @Override
   public HlsExtractorFactory experimentalParseSubtitlesDuringExtraction_2(boolean enabled) {
      return FormatUtil.withParseSubtitles(this, enabled);
   }

   @Override
   public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
      int type = this.type;
      return ExtractorUtil.withTextTrackTranscoding(this, enabled);
   }

   @Override
   public Format getOutputTextFormat(Format format) {
      Format outputFormat;
      // Type 2 gets the output text format from ChunkFactoryUtil, and every other type gets it
      // from FormatUtil.
      switch(this.type) {
      case 2:
         outputFormat = ChunkFactoryUtil.outputTextFormat(this, format);
         break;
      default:
         outputFormat = FormatUtil.outputTextFormat(this, format);
      }

      return outputFormat;
   }

   /**
    * Casts the listener to Player.Listener and reports a rendered first frame, whatever the type.
    */
   @Override
   public void invoke(Object listener) {
      ((Player.Listener)listener).onRenderedFirstFrame();
   }

   // onFailure, the push setup's task failure listeners (types 13 and 14), is FailureCallback.java.

   @Override
   public HlsExtractorFactory setSubtitleParserFactory_2(SubtitleParser.Factory factory) {
      return FormatUtil.withSubtitleParserFactory(this, factory);
   }

   @Override
   public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
      int type = this.type;
      return ExtractorUtil.createExtractors(this, uri, responseHeaders);
   }

   /**
    * This overload returns a ChunkExtractor. Its six arguments go unchanged to
    * MediaParserChunkExtractor.a for every type.
    */
   @Override
   public ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId) {
      return MediaParserChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, closedCaptionFormats, playerEmsgTrackOutput, playerId);
   }

   @Override
   public ChunkExtractor.Factory experimentalParseSubtitlesDuringExtraction(boolean enabled) {
      return ChunkFactoryUtil.withParseSubtitles(this, enabled);
   }

   @Override
   public ChunkExtractor.Factory setSubtitleParserFactory_3(SubtitleParser.Factory factory) {
      return ChunkFactoryUtil.withSubtitleParserFactory(this, factory);
   }

   @Override
   public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
      int type = this.type;
      return ExtractorUtil.withSubtitleParserFactory(this, factory);
   }
}
