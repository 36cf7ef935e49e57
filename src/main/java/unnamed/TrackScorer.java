package unnamed;

public final class TrackScorer {
    private TrackScorer() {
    }

    /** null for an absent, empty or undetermined ("und") language. */
    public static String normalize(String language) {
        return language == null || language.isEmpty() || language.equals("und") ? null : language;
    }

    /**
     * 4 for the same language, 3 when one tag starts with the other as whole subtags (the shorter
     * followed by '-'), 2 for the same main language before '-', else 0. With a language missing, 1
     * if allowUnd and the format's is missing.
     */
    public static int languageScore(TrackFormat format, String language, boolean allowUnd) {
        if (language != null && !language.isEmpty() && language.equals(format.language)) {
            return 4;
        }
        String wanted = normalize(language);
        String own = normalize(format.language);
        if (wanted == null || own == null) {
            return allowUnd && own == null ? 1 : 0;
        }
        if (own.startsWith(wanted + "-") || wanted.startsWith(own + "-")) {
            return 3;
        }
        return own.split("-", 2)[0].equals(wanted.split("-", 2)[0]) ? 2 : 0;
    }

    /** The index of the first hint the format's language matches, else Integer.MAX_VALUE. */
    public static int matchScore(TrackFormat format, FrozenList hints) {
        for (int i = 0; i < hints.size(); i++) {
            if (languageScore(format, (String) hints.get(i), false) > 0) {
                return i;
            }
        }
        return Integer.MAX_VALUE;
    }
}
