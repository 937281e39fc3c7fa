package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

import catalog.Curator;
import catalog.Playlist;
import catalog.Tag;

import app.follow.ChannelPosition;
import app.follow.Member;
import app.follow.MemberSession;
import app.playback.FeatureFlagKind;
import app.playback.PlaybackFlags;
import app.premium.billing.BillingPeriod;
import app.premium.billing.Payment;
import app.premium.billing.PaymentStatus;
import app.premium.billing.PaymentType;
import app.premium.billing.Plan;
import app.premium.billing.PriceSetOption;
import app.premium.billing.Product;
import app.premium.billing.Service;
import app.premium.billing.Subscription;
import app.premium.billing.SubscriptionStatus;
import app.premium.billing.TransactionDetails;
import org.joda.time.DateTime;

import com.obrezo.framework.networking.dataTransferObjects.FeatureEventsDto;
import com.obrezo.framework.networking.dataTransferObjects.FeatureFlagDto;
import com.obrezo.framework.networking.dataTransferObjects.FollowedChannelDto;
import com.obrezo.framework.networking.dataTransferObjects.MemberDto;
import com.obrezo.framework.networking.dataTransferObjects.MemberSessionDto;
import com.obrezo.framework.networking.dataTransferObjects.PaymentDto;
import com.obrezo.framework.networking.dataTransferObjects.PlanDto;
import com.obrezo.framework.networking.dataTransferObjects.PriceSetDto;
import com.obrezo.framework.networking.dataTransferObjects.PriceSetOptionDto;
import com.obrezo.framework.networking.dataTransferObjects.ProductDto;
import com.obrezo.framework.networking.dataTransferObjects.ServiceDto;
import com.obrezo.framework.networking.dataTransferObjects.SubscriptionDto;
import com.obrezo.framework.shared.dto.CuratorDto;
import com.obrezo.framework.shared.dto.PlaylistDto;
import com.obrezo.framework.shared.dto.TagDto;

/**
 * Static helpers that the shipped code filed under this name; the members here are the app's own:
 * y is the mapping of a playlist from the API to the catalog's playlist, w that of a member session.
 */
public final class c_2 {
    private c_2() {
    }

    // The ad measurement code's UI mode service, which tells a TV from a phone; the measurement
    // SDK sets it when it starts with a context, and none starts here, so no device counts as a TV.
    public static android.app.UiModeManager a;

    // Compose's RoundRect.isSimple: every corner has the one radius, the same across and down, so
    // the border can be drawn as one stroked round rectangle.
    public static boolean r(app.theme.RoundRect rect) {
        long radius = rect.topLeft;
        boolean sameAcrossAndDown = (int) (radius >> 32) == (int) radius;
        return sameAcrossAndDown && radius == rect.topRight && radius == rect.bottomRight && radius == rect.bottomLeft;
    }

    public static Playlist y(PlaylistDto dto) {
        CuratorDto curatorDto = dto.curator;
        Curator curator = curatorDto == null ? null : new Curator(curatorDto.id, curatorDto.slug, curatorDto.name,
                curatorDto.bio, curatorDto.official, curatorDto.playCount, curatorDto.playlistsCount, curatorDto.images);
        // A playlist that the API sends without tags has none.
        List<TagDto> tagDtos = dto.tags;
        ArrayList<Tag> tags = new ArrayList<>(tagDtos == null ? 0 : tagDtos.size());
        if (tagDtos != null) {
            for (TagDto tagDto : tagDtos) {
                tags.add(new Tag(tagDto.id, tagDto.name));
            }
        }
        return new Playlist(dto.id, dto.name, dto.slug, curator, dto.description, dto.humanReadableDuration,
                dto.followCount, dto.trackCount, dto.durationSeconds, dto.playCount, dto.popularity, tags, dto.images);
    }

    /**
     * The session a member session response opens. newlySignedUp is true when this response
     * created the member, which the app uses to greet them once.
     */
    public static MemberSession w(MemberSessionDto dto, boolean newlySignedUp) {
        MemberDto memberDto = dto.member;
        Member member = memberDto == null ? null : member(memberDto, newlySignedUp);
        return new MemberSession(dto.id, member, dto.key, dto.ssoToken, dto.audioToken);
    }

    private static Member member(MemberDto dto, boolean newlySignedUp) {
        // Lists the server leaves out stay null, which the app reads as unknown, not as empty.
        ArrayList<ChannelPosition> channels = null;
        if (dto.networkFollowedChannels != null) {
            channels = new ArrayList<>(dto.networkFollowedChannels.size());
            for (FollowedChannelDto channel : dto.networkFollowedChannels) {
                channels.add(new ChannelPosition(channel.channelId, (int) channel.position));
            }
        }
        ArrayList<Subscription> subscriptions = null;
        if (dto.subscriptions != null) {
            subscriptions = new ArrayList<>(dto.subscriptions.size());
            for (SubscriptionDto subscription : dto.subscriptions) {
                subscriptions.add(subscription(subscription));
            }
        }
        ArrayList<FeatureFlagKind> flags = null;
        if (dto.featureFlags != null) {
            flags = new ArrayList<>(dto.featureFlags.size());
            for (FeatureFlagDto flag : dto.featureFlags) {
                // Flags this version doesn't know are left out.
                FeatureFlagKind kind = enumNamed(FeatureFlagKind.values(), flag.key);
                if (kind != null) {
                    flags.add(kind);
                }
            }
        }
        FeatureEventsDto events = dto.featureEvents;
        PlaybackFlags featureEvents = events == null ? null
                : new PlaybackFlags(events.hasSkippedATrack, events.hasSkippedAShow, events.hasDislikedATrack);
        return new Member(dto.activated, dto.apiKey, dateTime(dto.createdAt), dto.email, dto.id, dto.listenKey,
                dto.firstName, dto.lastName, dto.timezone, channels, subscriptions, flags, featureEvents,
                dto.isFreeContentExhausted, newlySignedUp, dto.isUnregistered);
    }

    // The subscription repository maps the member's active subscriptions the same way.
    public static Subscription subscription(SubscriptionDto dto) {
        ArrayList<Service> services = services(dto.services);
        ArrayList<Payment> payments = null;
        if (dto.payments != null) {
            payments = new ArrayList<>(dto.payments.size());
            for (Object item : dto.payments) {
                payments.add(payment((PaymentDto) item));
            }
        }
        return new Subscription(dto.id, dto.autoRenew, enumNamed(SubscriptionStatus.values(), dto.status), dto.startsOn,
                dateTime(dto.expiresOn), billingPeriod(dto.termUnit), dto.termDuration, dto.trial, services,
                dto.plan == null ? null : plan(dto.plan), payments);
    }

    // A payment polled on its own (while the purchase is validated) is mapped as one of a
    // subscription's.
    public static Payment payment(PaymentDto payment) {
        return new Payment(payment.id, enumNamed(PaymentStatus.values(), payment.status),
                dateTime(payment.expiresOn),
                payment.paymentType == null ? null : new PaymentType(payment.paymentType.key),
                payment.trial, payment.networkId,
                payment.transactionDetails == null ? null
                        : new TransactionDetails(payment.transactionDetails.packageName));
    }

    private static Plan plan(PlanDto dto) {
        // A price set is the list of its options.
        ArrayList<List<PriceSetOption>> priceSets = null;
        if (dto.priceSets != null) {
            priceSets = new ArrayList<>(dto.priceSets.size());
            for (Object item : dto.priceSets) {
                List<PriceSetOptionDto> optionDtos = ((PriceSetDto) item).priceSetOptions;
                ArrayList<PriceSetOption> options = new ArrayList<>(optionDtos == null ? 0 : optionDtos.size());
                if (optionDtos != null) {
                    for (PriceSetOptionDto option : optionDtos) {
                        options.add(new PriceSetOption(option.termUnit, option.termDuration, option.formattedPrice));
                    }
                }
                priceSets.add(options);
            }
        }
        ArrayList<Product> products = null;
        if (dto.products != null) {
            products = new ArrayList<>(dto.products.size());
            for (Object item : dto.products) {
                ProductDto product = (ProductDto) item;
                products.add(new Product(product.productId, product.price, product.type, product.price_micros,
                        product.currencyCode, product.label, product.description, product.rawProduct,
                        billingPeriod(product.termUnit), product.term_duration, product.subscriptionPeriod,
                        product.trialPeriod, product.trial, product.popular, product.sku));
            }
        }
        return new Plan(dto.allowTrial, dto.key, dto.id, dto.trialDurationDays, dto.name, priceSets, products,
                dto.mobileOnly, services(dto.services));
    }

    private static ArrayList<Service> services(List<?> dtos) {
        if (dtos == null) {
            return null;
        }
        ArrayList<Service> services = new ArrayList<>(dtos.size());
        for (Object item : dtos) {
            ServiceDto service = (ServiceDto) item;
            services.add(new Service(service.key, service.id, service.name));
        }
        return services;
    }

    // A term unit the app doesn't know is Other, which callers report rather than price.
    private static BillingPeriod billingPeriod(String termUnit) {
        if (termUnit == null) {
            return null;
        }
        BillingPeriod period = enumNamed(BillingPeriod.values(), termUnit);
        return period == null ? BillingPeriod.Other : period;
    }

    // The server sends lower-case names ("active", "month"); one it has added since is null.
    private static <E extends Enum<E>> E enumNamed(E[] values, String name) {
        if (name != null) {
            for (E value : values) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return null;
    }

    private static DateTime dateTime(String isoDate) {
        return isoDate == null ? null : DateTime.parse(isoDate);
    }

    // The billing library's record of a failed call for its event log, which the shrinker left
    // here: why the call failed, which operation it was, and the result the app was given.
    public static String z(int reason, int operation, com.android.billingclient.api.BillingResult result) {
        return "reason=" + reason + " operation=" + operation + " code=" + result.responseCode + " message=" + result.debugMessage;
    }
}
