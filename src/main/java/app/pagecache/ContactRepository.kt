/*
 * Keeps a viewer's followed shows in a local cache backed by a remote subscriber, and applies add
 * and remove operations to both. fetchContacts returns the cached list when one exists; otherwise
 * it loads the list from the subscriber and stores it. addContact and removeContact both start
 * from that list. They skip the remote call when the show is already present or already absent,
 * and after a successful remote call they write the updated list back to the cache under
 * FOLLOW_DATE.
 */
package app.pagecache

import app.followed.ItemOrderingCache
import app.followed.ItemOrderingSubscriber
import app.ordering.ShowOrdering.FOLLOW_DATE
import app.schedule.Show
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher
import app.result.Failure
import app.result.Result
import app.result.Result.Success
import app.ordering.ShowOrdering
import app.result.Result.Success as succeed
import app.result.Result.Failure as failwrap
import com.facebook.appevents.D as awaitMax
import app.timeout.DelayUnit.SHORT
import app.followed.getFollowedItemsCall as GetFollowedItemsCall
import app.followed.unfollowShowCall as UnfollowShowCall
import app.outcome.unwrap

class ContactRepository(
    val subscriber: ItemOrderingSubscriber,
    val local: ItemOrderingCache,
    val scope: CoroutineDispatcher
) {

    suspend fun addContact(id: Long, contact: Show): Result<List<Show>> {
        val contacts = fetchContacts(id, FOLLOW_DATE)
            .value.orEmpty()

        // Shows are matched by id rather than by object equality, so adding a show that is already
        // listed returns the current list with no remote call.
        if (contacts.any { it.id == contact.id }) {
            return succeed(contacts)
        } else {
            val added = awaitMax(SHORT) {
                GetFollowedItemsCall(subscriber, id, contact)
            }.unwrap()

            when (added) {
                is Success -> {
                    // The new show goes first, ahead of the existing ones; for example, contacts
                    // [B, C] plus A become [A, B, C], and that list is both cached and returned.
                    val plusContact = mutableListOf(contact).apply { addAll(contacts) }.toList()
                    local.storeItems(id, plusContact, FOLLOW_DATE)
                    return succeed(plusContact)
                }

                is Failure -> return failwrap(added.exception)
            }
        }
    }

    suspend fun fetchContacts(viewer: Long, sortMode: ShowOrdering): Result<List<Show>> {
        return withContext(scope) {
            // A successful load with a null value means nothing is cached yet for this viewer and
            // ordering, which is different from a cached empty list.
            val cached = local.loadItems(viewer, sortMode) as Result<List<Show>?>

            when (cached) {
                is Success -> {
                    val items = cached.value
                    if (items != null) {
                        succeed(items)
                    } else {
                        val fetched = subscriber.subscribeItems(viewer, sortMode) as Result<List<Show>?>

                        when (fetched) {
                            is Success -> {
                                // A null remote value is stored as an empty list, so later calls
                                // find a non-null cache entry and do not go remote again.
                                val loaded = fetched.value.orEmpty()
                                local.storeItems(viewer, loaded, sortMode)
                                succeed(loaded)
                            }

                            is Failure -> failwrap(fetched.exception)
                        }
                    }
                }

                is Failure -> failwrap(cached.exception)
            }
        }
    }

    suspend fun removeContact(id: Long, contact: Show): Result<List<Show>> {
        val contacts = fetchContacts(id, FOLLOW_DATE)
            .value.orEmpty()

        if (contacts.none { it.id == contact.id }) {
            return succeed(contacts)
        } else {
            val removed = awaitMax(SHORT) {
                UnfollowShowCall(subscriber, id, contact)
            }

            when (removed) {
                is Success -> {
                    // Drops every entry with the contact's id and keeps the order of the rest.
                    val minusContact = contacts.filterNot { it.id == contact.id }
                    local.storeItems(id, minusContact, FOLLOW_DATE)
                    return succeed(minusContact)
                }

                is Failure -> return failwrap(removed.exception)
            }
        }
    }
}
