package campaign

/** Where campaign content comes from; its binding hands on the implementation it is given. */
interface CampaignSource
