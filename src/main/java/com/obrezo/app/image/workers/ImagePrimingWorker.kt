/*
 * Runs one image priming job in the background. The priming type, image type and image key are
 * read from the work input data and turned into enum values and an ImagePrimingRequest when the
 * worker is constructed. doWork passes them to a PrimeImageBatchUseCase built from the
 * application's component and maps the outcome to a WorkManager result, where one failure type
 * asks for a retry.
 */
package com.obrezo.app.image.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obrezo.app.ObreZoApplication
import com.obrezo.usecases.image.NoCorrespondingDataException
import common.OutcomeFailure
import common.OutcomeSuccess
import imagepriming.ImageKey
import imagepriming.ImagePrimingRequest
import imagepriming.ImageType
import imagepriming.PrimingType
import primingusecase.PrimeImageBatchUseCase

class ImagePrimingWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
	/**
	 * These values are read in the constructor, so a missing parameter, or a name that valueOf
	 * doesn't recognise, throws before doWork ever runs.
	 */
	private val primingType = params.inputData.getString(PRIMING_TYPE_PARAM)?.let {
		PrimingType.valueOf(it)
	} ?: throw IllegalArgumentException("PRIMING_TYPE_PARAM is required")
	private val imageRequest = params.inputData.getString(IMAGE_TYPE_PARAM)?.let {
		ImageType.valueOf(it)
	}?.let { imageTypeParam ->
		params.inputData.getString(IMAGE_KEY_PARAM)?.let {
			ImageKey.valueOf(it)
		}?.let {
			ImagePrimingRequest(imageTypeParam, it)
		} ?: throw IllegalArgumentException("IMAGE_KEY_PARAM is required")
	} ?: throw IllegalArgumentException("IMAGE_TYPE_PARAM is required")


	private val primeImageBatchUseCase = (appContext as ObreZoApplication).appComponent()
        .run {
            PrimeImageBatchUseCase(
				imagePreloaderProvider.get(),
                imageSourceRepositoryProvider.get(),
                imageConfigRepositoryProvider.get(),
            )
        }

	override suspend fun doWork(): Result {
		val result = primeImageBatchUseCase(primingType, imageRequest)

		// Only NoCorrespondingDataException leads to a retry; every other failure ends the work as
		// failed.
		return when (result) {
			is OutcomeSuccess -> Result.success()
			is OutcomeFailure -> when (result.error) {
				is NoCorrespondingDataException -> Result.retry()
				else -> Result.failure()
			}
		}
	}

	companion object {
		const val PRIMING_TYPE_PARAM = "PRIMING_TYPE_PARAM"
		const val IMAGE_TYPE_PARAM = "IMAGE_TYPE_PARAM"
		const val IMAGE_KEY_PARAM = "IMAGE_KEY_PARAM"
	}
}
