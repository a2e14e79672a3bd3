/*
 * Carries the configuration that RodoConnector.initialize stores and reads afterwards. The nested
 * builder holds public mutable fields whose defaults are PARTNERS_ANALYTICS, OBSALIX, no English
 * fallback and no auto-show.
 */
package pl.obsalix.rodo;

public final class RodoParams
{
    public static final class RodoParamsBuilder
    {
        public AppContext config;
        public Integer viewColor;
        public RodoConnector.RodoState state;
        public RodoConnector.RodoClient client;
        public boolean englishFallback;
        public String urlPath;
        public boolean autoShow;

        /**
         * config, viewColor and urlPath are not set here and stay null until assigned.
         */
        public RodoParamsBuilder()
        {
            state = RodoConnector.RodoState.PARTNERS_ANALYTICS;
            client = RodoConnector.RodoClient.OBSALIX;
            englishFallback = false;
            autoShow = false;
        }
    }

    public final AppContext config;
    public final int viewColor;
    /**
     * state and client are not final, unlike the other fields, so they can be reassigned after
     * construction and RodoConnector picks the new values up on its next call.
     */
    public RodoConnector.RodoState state;
    public RodoConnector.RodoClient client;
    public final boolean englishFallback;
    public final String urlPath;
    public final boolean autoShow;

    public RodoParams(
            AppContext config,
            int viewColor,
            RodoConnector.RodoState state,
            RodoConnector.RodoClient client,
            boolean englishFallback,
            RodoOptions options,
            String urlPath,
            boolean autoShow)
    {
        this.config = config;
        this.viewColor = viewColor;
        this.state = state;
        this.client = client;
        this.englishFallback = englishFallback;
        this.urlPath = urlPath;
        this.autoShow = autoShow;
    }
}
