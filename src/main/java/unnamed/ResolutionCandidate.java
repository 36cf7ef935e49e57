/*
 * Scores one track for selection. The constructor derives language, role and flag scores from the
 * format and parameters, and compareCandidate orders two candidates key by key. level is 1 only
 * when the format is supported and at least one eligibility test passes. isDominatedBy always
 * returns false.
 */
package unnamed;

public final class ResolutionCandidate extends TrackCandidate implements Comparable {
    public final boolean exactMatch;
    public final int prefixIndex;
    public final int prefixLength;
    public final int weight;
    public final boolean typeMatched;
    public final int rank;
    public final boolean isBounded;
    public final int depth;
    public final boolean hasExtra;
    public final int level;

    /**
     * preferred replaces parameters.languages. An empty list becomes a single empty string, so the
     * scoring loop still runs once.
     */
    public ResolutionCandidate(int rendererIndex, TrackGroup group, int trackIndex, SelectionParameters parameters, int formatSupport, String language, String preferred) {
        super(rendererIndex, group, trackIndex);
        this.exactMatch = Capabilities.isSupported(formatSupport, false);
        int selectionFlags = this.format.selectionFlags;
        FrozenList languages = parameters.languages;

        this.typeMatched = (selectionFlags & 1) != 0;
        this.isBounded = (selectionFlags & 2) != 0;

        FrozenList candidates;
        if (preferred != null) {
            candidates = FrozenList.of(preferred);
        } else if (languages.isEmpty()) {
            candidates = FrozenList.of("");
        } else {
            candidates = languages;
        }

        // first entry of the list with a positive score
        int index = 0;
        int score;
        // Example: for candidates [fr, en] where the format scores 0 for fr and 3 for en,
        // prefixIndex is 1 and prefixLength is 3. If no entry scores above 0, the result is
        // Integer.MAX_VALUE and 0.
        while (true) {
            if (index >= candidates.size()) {
                score = 0;
                index = Integer.MAX_VALUE;
                break;
            }
            score = TrackScorer.languageScore(this.format, (String) candidates.get(index), false);
            if (score > 0) {
                break;
            }
            index++;
        }
        this.prefixIndex = index;
        this.prefixLength = score;

        // weight is Integer.MAX_VALUE only when roleFlags is non-zero and equals the mask exactly.
        // Otherwise it counts the shared bits, which is 0 when preferred is null.
        int mask = (preferred != null) ? 0x440 : 0;
        int roleFlags = this.format.roleFlags;
        // Example with preferred set: roleFlags 0x40 gives weight 1, and 0x440 gives
        // Integer.MAX_VALUE.
        this.weight = roleFlags != 0 && roleFlags == mask ? Integer.MAX_VALUE : Integer.bitCount(mask & roleFlags);

        TrackFormat format = this.format;
        this.hasExtra = (0x440 & format.roleFlags) != 0;

        this.rank = TrackScorer.matchScore(format, parameters.languageHints);

        // depth scores the format against the separate language argument, passing true when that
        // language normalizes to null.
        boolean languageUndetermined = TrackScorer.normalize(language) == null;
        this.depth = TrackScorer.languageScore(this.format, language, languageUndetermined);

        // eligible is 0 only when every test fails. That means no positive language score, no
        // positive weight and an unmatched rank unless languages is non-empty, typeMatched false,
        // and no isBounded with positive depth.
        int eligible = prefixLength <= 0 && (!languages.isEmpty() || weight <= 0)
                && (!languages.isEmpty() || rank == Integer.MAX_VALUE) && !typeMatched && (!isBounded || depth <= 0)
                ? 0 : 1;
        this.level = Capabilities.isSupported(formatSupport, parameters.allowUnsupported) && eligible != 0 ? 1 : 0;
    }

    /**
     * Keys run from exactMatch down to depth, and the first difference decides. prefixIndex and
     * rank use reverse order, isBounded is reversed only when prefixLength is non-zero, and
     * hasExtra breaks ties only when weight is 0.
     */
    public final int compareCandidate(ResolutionCandidate test) {
        CompareChain start = CompareChain.START;
        CompareChain byExactMatch = start.compareFalseFirst(exactMatch, test.exactMatch);
        CompareChain byPrefixIndex = byExactMatch.compareWith(prefixIndex, test.prefixIndex, NaturalOrders.REVERSE);
        CompareChain byPrefixLength = byPrefixIndex.compareInts(prefixLength, test.prefixLength);
        CompareChain byWeight = byPrefixLength.compareInts(weight, test.weight);
        CompareChain byRank = byWeight.compareWith(rank, test.rank, NaturalOrders.REVERSE);
        CompareChain byTypeMatched = byRank.compareFalseFirst(typeMatched, test.typeMatched);
        CompareChain byBounded = byTypeMatched.compareWith(isBounded, test.isBounded,
                prefixLength != 0 ? NaturalOrders.REVERSE : NaturalOrders.NATURAL);
        CompareChain byDepth = byBounded.compareInts(depth, test.depth);
        CompareChain result = weight == 0 ? byDepth.compareTrueFirst(hasExtra, test.hasExtra) : byDepth;
        return result.result();
    }

    @Override
    public final int getLevel() {
        return level;
    }

    @Override
    public final boolean isDominatedBy(TrackCandidate dominated) {
        ResolutionCandidate other = (ResolutionCandidate) dominated;
        return false;
    }

    @Override
    public final int compareTo(Object o) {
        // The natural ordering is compareCandidate, so sorting these uses the same keys.
        ResolutionCandidate other = (ResolutionCandidate) o;
        return compareCandidate(other);
    }
}
