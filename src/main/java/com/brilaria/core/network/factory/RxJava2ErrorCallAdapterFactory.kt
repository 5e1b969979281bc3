/*
 * Wraps Retrofit's RxJava 2 call adapters so that every adapted reactive type checks connectivity
 * when subscribed and turns its errors into API exceptions. The factory asks the delegate
 * RxJava2CallAdapterFactory for an adapter and wraps it in RxCallAdapterWrapper. The wrapper
 * adapts the call with the delegate, then matches the resulting stream type and guards it. Error
 * translation goes through one shared handleError, which uses ApiExceptionHelper together with
 * ResponseErrorMessageExtractor.
 */
package com.brilaria.core.network.factory

import android.content.Context

import com.brilaria.core.domain.utils.ApiException
import com.brilaria.core.network.exceptions.ApiExceptionHelper
import com.brilaria.core.network.extractor.ResponseErrorMessageExtractor
import com.brilaria.core.util.Connection

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Function

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxJava2ErrorCallAdapterFactory(
    private val rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
    private val context: Context,
    private val responseErrorMessageExtractor: ResponseErrorMessageExtractor,
    private val apiExceptionHelper: ApiExceptionHelper
) : CallAdapter.Factory() {

    /**
     * Decorates a delegate adapter; the output type is Any because the concrete Rx type is only
     * known after the delegate adapts.
     */
    class RxCallAdapterWrapper<R>(
        private val wrappedCallAdapter: CallAdapter<R, *>,
        private val context: Context,
        private val responseErrorMessageExtractor: ResponseErrorMessageExtractor,
        private val apiExceptionHelper: ApiExceptionHelper
    ) : CallAdapter<R, Any> {

        /**
         * The body type is the delegate's, so converters parse responses exactly as without this
         * wrapper.
         */
        override fun responseType() = wrappedCallAdapter.responseType()

        override fun adapt(call: Call<R>): Any {
            // The delegate's stream is built once here and reused by every subscription. A stream
            // type not matched below yields an erroring Single, not an exception.
            return when (val upStream = wrappedCallAdapter.adapt(call)) {
                is Observable<*> -> Observable.defer {
                    // Inside defer, connectivity is read at each subscription rather than once at
                    // adapt time, so a retried stream sees the current network state.
                    if (!Connection.connected(context)) {
                        // When offline, the call never runs and the no-network exception skips
                        // handleError.
                        Observable.error<Any>(apiExceptionHelper.getNoNetworkException())
                    } else {
                        // Only the connected path is error-mapped, so a failure during the actual
                        // call reaches the subscriber as an API exception.
                        onErrorNextObservable(upStream)
                    }
                }
                is Single<*> -> Single.defer {
                    if (!Connection.connected(context)) {
                        Single.error<Any>(apiExceptionHelper.getNoNetworkException())
                    } else {
                        onErrorNextSingle(upStream)
                    }
                }
                is Completable -> Completable.defer {
                    if (!Connection.connected(context)) {
                        Completable.error(apiExceptionHelper.getNoNetworkException())
                    } else {
                        onErrorNextCompletable(upStream)
                    }
                }
                is Flowable<*> -> Flowable.defer {
                    if (!Connection.connected(context)) {
                        Flowable.error<Any>(apiExceptionHelper.getNoNetworkException())
                    } else {
                        onErrorNextFlowable(upStream)
                    }
                }
                is Maybe<*> -> Maybe.defer {
                    if (!Connection.connected(context)) {
                        Maybe.error<Any>(apiExceptionHelper.getNoNetworkException())
                    } else {
                        onErrorNextMaybe(upStream)
                    }
                }
                else -> Single.error<Any>(
                    ApiException.Application.RetrofitCallAdaptError(UnsupportedOperationException("Failed to adapt call for type: $upStream"))
                )
            }
        }

        private fun onErrorNextSingle(upStream: Single<*>): Single<*> {
            // Any upstream error is replaced by its mapped form; successful values pass through
            // unchanged.
            return upStream.onErrorResumeNext { e -> Single.error(handleError(e)) }
        }

        private fun onErrorNextObservable(upStream: Observable<*>): Observable<*> {
            // The explicit Function type selects the overload that receives the throwable, rather
            // than the one taking a fallback source.
            return upStream.onErrorResumeNext(Function { e -> Observable.error(handleError(e)) })
        }

        private fun onErrorNextCompletable(upStream: Completable): Completable {
            return upStream.onErrorResumeNext { e -> Completable.error(handleError(e)) }
        }

        private fun onErrorNextFlowable(upStream: Flowable<*>): Flowable<*> {
            return upStream.onErrorResumeNext(Function { e -> Flowable.error(handleError(e)) })
        }

        private fun onErrorNextMaybe(upStream: Maybe<*>): Maybe<*> {
            return upStream.onErrorResumeNext(Function { e -> Maybe.error(handleError(e)) })
        }

        // A composite error is mapped by its first contained exception.
        private fun handleError(throwable: Throwable): Throwable {
            // An empty composite fails this check and is passed whole to the helper.
            return if (throwable is CompositeException && throwable.exceptions.isNotEmpty()) {
                apiExceptionHelper.getApiException(throwable.exceptions.first(), responseErrorMessageExtractor)
            } else {
                apiExceptionHelper.getApiException(throwable, responseErrorMessageExtractor)
            }
        }
    }

    /**
     * Retrofit usually takes a null adapter to mean this factory cannot handle the type and tries
     * the next one. Here a return type the delegate rejects throws instead, so that fallback never
     * happens.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit) = rxJava2CallAdapterFactory.get(
        returnType,
        annotations,
        retrofit
    )?.let {
        RxCallAdapterWrapper(
            wrappedCallAdapter = it,
            context = context,
            responseErrorMessageExtractor = responseErrorMessageExtractor,
            apiExceptionHelper = apiExceptionHelper
        )
    } ?: throw ApiException.Application.RetrofitCallAdaptError(
        UnsupportedOperationException("Failed to get call adapter fot returnType: $returnType")
    )
}
