// Stand-in for androidx.lifecycle.Transformations (AndroidX ships it only from Google's repository).
@file:JvmName("Transformations")

package androidx.lifecycle

fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    if (isInitialized) {
        result.value = transform(value as X)
    }
    result.addSource(this) { x -> result.value = transform(x) }
    return result
}

fun <X, Y> LiveData<X>.switchMap(transform: (X) -> LiveData<Y>?): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    var liveData: LiveData<Y>? = null
    result.addSource(this) { value ->
        val newLiveData = transform(value)
        if (liveData !== newLiveData) {
            liveData?.let { result.removeSource(it) }
            liveData = newLiveData
            newLiveData?.let { source -> result.addSource(source) { y -> result.value = y } }
        }
    }
    return result
}

fun <X> LiveData<X>.distinctUntilChanged(): LiveData<X> {
    val result = MediatorLiveData<X>()
    var firstTime = true
    if (isInitialized) {
        result.value = value
        firstTime = false
    }
    result.addSource(this) { value ->
        val previous = result.value
        if (firstTime || previous != value) {
            firstTime = false
            result.value = value
        }
    }
    return result
}
