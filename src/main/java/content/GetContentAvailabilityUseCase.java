package content;

import membership.MembershipRepository;

/**
 * Whether the member's content is available to them in full, read from the membership that the
 * repository holds.
 */
public final class GetContentAvailabilityUseCase {
    public final MembershipRepository repository;

    public GetContentAvailabilityUseCase(MembershipRepository repository) {
        this.repository = repository;
    }
}
