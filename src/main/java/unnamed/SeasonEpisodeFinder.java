/*
 * Finds the selected episode id in a series' seasons and reports where it lies through a
 * three-argument callback. The callback receives the series key, the season number and the
 * episode's zero-based index within that season. The label chosen at construction selects a
 * branch: labels 0 and 1 and any label above 2 report the first match and stop. Label 2 reports
 * every season that holds the id, and when nothing is selected it falls back to the first episode
 * of the first season. Example: seasons 1 with episodes a and b and 2 with c and d, selected id d
 * gives callback(seriesKey, 2, 1).
 */
package unnamed;

import androidx.compose.runtime.State;

import com.prisator.x.client.data.model.Episode;
import com.prisator.x.client.data.model.Season;
import com.prisator.x.client.data.model.SeriesDetails;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SeasonEpisodeFinder implements Callback {
    public final int label;
    /**
     * State whose value is the selected episode id, or null when nothing is selected.
     */
    public final State selectedIdState;
    /**
     * State holding the SeriesDetails whose seasons are searched; it may hold null.
     */
    public final State seasonsState;
    public final TriFunction callback;
    public final String seriesKey;

    /**
     * The last argument picks which branch invoke runs.
     */
    public SeasonEpisodeFinder(State state, State state2, TriFunction triFunction, String str, int i) {
        this.label = i;
        this.selectedIdState = state;
        this.seasonsState = state2;
        this.callback = triFunction;
        this.seriesKey = str;
    }

    /**
     * Always builds the label 2 variant.
     */
    public SeasonEpisodeFinder(TriFunction triFunction, String str, State state, State state2) {
        this.label = 2;
        this.callback = triFunction;
        this.seriesKey = str;
        this.selectedIdState = state;
        this.seasonsState = state2;
    }

    @Override
    public final Object invoke() {
        Integer numValueOf;
        switch (this.label) {
            case 0:
                String str = (String) this.selectedIdState.getValue();
                if (str != null) {
                    SeriesDetails seriesDetails = (SeriesDetails) this.seasonsState.getValue();
                    List<Season> seasons = seriesDetails != null ? seriesDetails.getSeasons() : 
                        null;
                    // A missing series or season list is treated as empty, so the loop runs zero
                    // times and no callback fires.
                    if (seasons == null) {
                        seasons = EmptyLists.EMPTY;
                    }
                    Iterator<Season> it = seasons.iterator();
                    while (it.hasNext()) {
                        Season next = it.next();
                        // The linear scan assigns -1 when no episode in this season matches and
                        // otherwise the position of the first match. Example: episodes c and d
                        // with id d give 1.
                        Iterator<Episode> it2 = next.getEpisodes().iterator();
                        int i = 0;
                        while (true) {
                            if (!it2.hasNext()) {
                                numValueOf = -1;
                                break;
                            }
                            if (CoreUtils.areEqual(it2.next().getId(), str)) {
                                numValueOf = i;
                                break;
                            }
                            i++;
                        }
                        // A non-negative index means this season holds the episode; later seasons
                        // are not searched.
                        if (numValueOf.intValue() >= 0) {
                            this.callback.invoke(this.seriesKey, next.getNumber(), numValueOf);
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;

            case 1:
                String str2 = (String) this.selectedIdState.getValue();
                if (str2 != null) {
                    SeriesDetails seriesDetails2 = (SeriesDetails) this.seasonsState.getValue();
                    List<Season> seasons2 = seriesDetails2 != null ? seriesDetails2.getSeasons() : 
                        null;
                    if (seasons2 == null) {
                        seasons2 = EmptyLists.EMPTY;
                    }
                    Iterator<Season> it3 = seasons2.iterator();
                    while (it3.hasNext()) {
                        Season next2 = it3.next();
                        Iterator<Episode> it4 = next2.getEpisodes().iterator();
                        int i2 = 0;
                        while (true) {
                            if (!it4.hasNext()) {
                                numValueOf = -1;
                                break;
                            }
                            if (CoreUtils.areEqual(it4.next().getId(), str2)) {
                                numValueOf = i2;
                                break;
                            }
                            i2++;
                        }
                        if (numValueOf.intValue() >= 0) {
                            this.callback.invoke(this.seriesKey, next2.getNumber(), numValueOf);
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;

            case 2:
                String str3 = (String) this.selectedIdState.getValue();
                // Unlike the other branches, the seasons are read before the null check so the
                // fallback can use them.
                SeriesDetails details = (SeriesDetails) this.seasonsState.getValue();
                List<Season> detailSeasons = details != null ? details.getSeasons() : null;
                if (detailSeasons == null) {
                    detailSeasons = EmptyLists.EMPTY;
                }

                if (str3 != null) {
                    for (Season season : detailSeasons) {
                        List<Episode> episodes = season.getEpisodes();
                        Iterator<Episode> episodeIt = episodes.iterator();
                        int index = 0;
                        while (true) {
                            if (!episodeIt.hasNext()) {
                                numValueOf = -1;
                                break;
                            }
                            if (CoreUtils.areEqual(episodeIt.next().getId(), str3)) {
                                numValueOf = index;
                                break;
                            }
                            index++;
                        }

                        // No return follows, so the callback fires once for each season whose
                        // episodes contain the id.
                        if (numValueOf.intValue() >= 0) {
                            this.callback.invoke(this.seriesKey, season.getNumber(), numValueOf);
                        }
                    }
                }
                else {
                    // Nothing selected yet: fall back to the first episode of the first season
                    Season nextS = (Season) CollectionsKt.firstOrNull(detailSeasons);
                    // The fallback needs a non-empty first season; otherwise nothing is reported.
                    if (nextS != null && !((Collection) nextS.getEpisodes()).isEmpty()) {
                        // Zero points at the first episode of that season.
                        this.callback.invoke(this.seriesKey, nextS.getNumber(), 0);
                    }
                }
                return Unit.INSTANCE;
        }

        // Any label other than 0, 1 or 2 runs this search, which also counts seasons in i3.
        String str4 = (String) this.selectedIdState.getValue();
        if (str4 != null) {
            SeriesDetails seriesDetails3 = (SeriesDetails) this.seasonsState.getValue();
            List<Season> seasons3 = seriesDetails3 != null ? seriesDetails3.getSeasons() : 
                null;
            if (seasons3 == null) {
                seasons3 = EmptyLists.EMPTY;
            }
            Iterator<Season> it5 = seasons3.iterator();
            int i3 = 0;
            while (it5.hasNext()) {
                Season next3 = it5.next();
                int nextIndex = i3 + 1;
                // The counter only goes negative after integer overflow, and then an
                // index-overflow error is thrown.
                if (i3 < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                Iterator<Episode> it6 = next3.getEpisodes().iterator();
                int i4 = 0;
                while (true) {
                    if (!it6.hasNext()) {
                        numValueOf = -1;
                        break;
                    }
                    if (CoreUtils.areEqual(it6.next().getId(), str4)) {
                        numValueOf = i4;
                        break;
                    }
                    i4++;
                }
                if (numValueOf.intValue() >= 0) {
                    this.callback.invoke(this.seriesKey, next3.getNumber(), numValueOf);
                    return Unit.INSTANCE;
                }
                i3 = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
