package d1

/**
 * Gives the privacy screens the link to the advertising partners' information; the privacy
 * navigation keeps it to open that link. The privacy settings screen holds it as a link provider.
 */
interface AdvertisingPartnerInfoLinkProvider : links.LinkProvider
