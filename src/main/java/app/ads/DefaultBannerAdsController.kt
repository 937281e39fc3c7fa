package app.ads

// The settings debug tools name the banner ads controller under this package and name.
typealias DefaultBannerAdsController = ads.BannerAdsController
