/*
 * Checks how ResolutionCandidate scores a text track against selection parameters. The scores are
 * a language match value, a level derived from that value together with the track's flags and
 * support, and the order compareTo gives. The text helper builds a two-format group and picks the
 * second format, so only the language, flags and support differ between candidates.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ResolutionCandidateTest {
    static ResolutionCandidate text(String language, int flags, int support, SelectionParameters params, String preferred) {
        TrackGroup group = new TrackGroup(new TrackFormat("xx", 0, 0), new TrackFormat(language, flags, 0));
        // Index 1 selects the second format of the group as the track being scored.
        return new ResolutionCandidate(0, group, 1, params, support, null, preferred);
    }

    @Test
    public void preferredLanguageFlagsAndSupportRankTextTracks() {
        SelectionParameters params = new SelectionParameters(FrozenList.of("en"), FrozenList.of(), false);
        ResolutionCandidate en = text("en", 0, 4, params, null);
        ResolutionCandidate enUs = text("en-US", 0, 4, params, null);
        ResolutionCandidate fr = text("fr", 0, 4, params, null);
        ResolutionCandidate frDefault = text("fr", 1, 4, params, null);
        ResolutionCandidate enTooBig = text("en", 0, 3, params, null);
        // prefixLength is a match score rather than a character count: 4 for an exact match, 3
        // when the track tag extends the preferred one, 2 for the same primary language, and 0
        // when the base languages differ, even though fi is a string prefix of fil.
        assertEquals(4, en.prefixLength);
        assertEquals(3, enUs.prefixLength);
        assertEquals(2, text("en-GB", 0, 4, new SelectionParameters(FrozenList.of("en-US"), FrozenList.of(), false), null).prefixLength);
        assertEquals(0, text("fil", 0, 4, new SelectionParameters(FrozenList.of("fi"), FrozenList.of(), false), null).prefixLength);

        // Level is 1 for language matches and for the track with flag 1, and 0 otherwise. Support
        // 3 drops the English match to 0 unless the third parameter is true, as the next line
        // shows.
        assertEquals(Arrays.asList(1, 1, 0, 1, 0),
                Arrays.asList(en.getLevel(), enUs.getLevel(), fr.getLevel(), frDefault.getLevel(), enTooBig.getLevel()));
        assertEquals(1, text("en", 0, 3, new SelectionParameters(FrozenList.of("en"), FrozenList.of(), true), null).getLevel());

        List<ResolutionCandidate> sorted = new ArrayList<>(Arrays.asList(en, fr, enTooBig, enUs, frDefault));
        Collections.sort(sorted);
        // Ascending order puts the lowest candidates first. enTooBig sorts below fr despite its
        // language match, so support counts before the language score, and en sorts above enUs
        // because of its closer match.
        assertEquals(Arrays.asList(enTooBig, fr, frDefault, enUs, en), sorted);
    }

    @Test
    public void anExplicitPreferenceOrHintsStandInForTheLanguageList() {
        // No preferred languages are set, only the hint list of de and fr.
        SelectionParameters params = new SelectionParameters(FrozenList.of(), FrozenList.of("de", "fr"), false);
        ResolutionCandidate fr = text("fr", 0, 4, params, null);
        ResolutionCandidate it = text("it", 0, 4, params, null);
        // fr gets rank 1, its position in the hint list.
        assertEquals(1, fr.rank);
        assertEquals(1, fr.getLevel());
        assertEquals(0, it.getLevel());
        assertTrue(fr.compareTo(it) > 0);

        // A preferred value of it gives that track an exact score of 4, which puts it above fr's
        // hint match.
        ResolutionCandidate preferred = text("it", 0, 4, params, "it");
        assertEquals(4, preferred.prefixLength);
        assertTrue(preferred.compareTo(fr) > 0);
    }
}
