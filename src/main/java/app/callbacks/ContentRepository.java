package app.callbacks;

/** Fetches in-app message campaigns through the campaign service client. */
public final class ContentRepository {
    public final CampaignRepository campaignRepository;

    public ContentRepository(CampaignRepository campaignRepository) {
        this.campaignRepository = campaignRepository;
    }
}
