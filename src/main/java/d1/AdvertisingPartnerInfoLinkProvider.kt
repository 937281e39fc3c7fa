package d1

/**
 * Gives the privacy screens the link to the advertising partners' information; the privacy
 * navigation keeps it to open that link.
 */
interface AdvertisingPartnerInfoLinkProvider
