package primingusecase

import app.result.Result
import com.obrezo.domain.image.ImageBatchCachingException
import com.obrezo.usecases.image.NoCorrespondingDataException
import imagepriming.ImageConfigRepository
import imagepriming.ImagePreloader
import imagepriming.ImagePrimingRequest
import imagepriming.ImageSourceRepository
import imagepriming.PrimingType

/**
 * Primes one batch of images: the images under the request's key of every stored item of its
 * type. With no such image stored yet the batch fails as having no data, which may come later;
 * images that fail to load fail the batch together.
 */
class PrimeImageBatchUseCase(
    private val imagePreloader: ImagePreloader,
    private val imageSourceRepository: ImageSourceRepository,
    private val imageConfigRepository: ImageConfigRepository,
) {
    suspend operator fun invoke(primingType: PrimingType, request: ImagePrimingRequest): Result<Unit> {
        val urls = imageSourceRepository.items(request.imageType)
            .mapNotNull { it.images?.get(request.imageKey.key) as String? }
            .distinct()
        if (urls.isEmpty()) return Result.Failure(NoCorrespondingDataException())
        val errors = imagePreloader.preload(urls, imageConfigRepository.sizePx(request.imageKey), primingType)
        return if (errors.isEmpty()) Result.Success(Unit) else Result.Failure(ImageBatchCachingException(errors))
    }
}
