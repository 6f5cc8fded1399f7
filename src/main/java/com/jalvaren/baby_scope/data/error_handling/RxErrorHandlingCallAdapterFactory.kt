/*
 * Wraps Retrofit's stock RxJava2 call adapters so that a failed call reaches subscribers as one of
 * the app's own exceptions. get asks the lazily built RxJava2 factory for an adapter, and
 * RxCallAdapterWrapper keeps that adapter's Single but swaps its error for a mapped one.
 */
package com.jalvaren.baby_scope.data.error_handling

import com.google.gson.Gson
import com.jalvaren.baby_scope.common.exceptions.ApiException
import com.jalvaren.baby_scope.common.exceptions.NoInternetException
import com.jalvaren.baby_scope.common.exceptions.TimeoutException
import com.jalvaren.baby_scope.common.exceptions.UnknownNetworkException
import com.jalvaren.baby_scope.data.ResponseData
import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

internal class RxErrorHandlingCallAdapterFactory : CallAdapter.Factory() {

    private val _original by lazy { RxJava2CallAdapterFactory.create() }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *> {
        return RxCallAdapterWrapper<Any>(
            _original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>
        )
    }

    companion object

    class RxCallAdapterWrapper<R>(private val _wrappedCallAdapter: CallAdapter<R, Any>) :
        CallAdapter<R, Any> {

        /**
         * The wrapped result is cast to Single, so only Single-returning service methods can pass
         * through here. Cases are tried in order: an HttpException with a response becomes an
         * ApiException holding the error field that Gson parses from the error body. An
         * IOException becomes a TimeoutException, NoInternetException or UnknownNetworkException
         * by subtype. Anything else, including an HttpException with a null response, becomes an
         * UnknownNetworkException.
         */
        override fun adapt(call: Call<R>): Any? {
            return (_wrappedCallAdapter.adapt(call) as Single<Any>).onErrorResumeNext(Function { throwable ->
                Single.error(
                    (throwable.takeIf { it is HttpException }?.let { it as HttpException }
                        ?.response()?.let { response ->
                            val body = Gson().fromJson(response.errorBody()?.string(), ResponseData::class.java)?.error
                            ApiException(body, null)
                        } ?: throwable.takeIf { it is IOException }?.let {
                            when (it) {
                                is SocketTimeoutException -> TimeoutException("Timeout exception", it)
                                is UnknownHostException -> NoInternetException("No internet exception", it)
                                else -> UnknownNetworkException(it)
                            }
                        } ?: UnknownNetworkException(throwable))
                )
            })
        }
        /**
         * Delegated so Retrofit converts the body to the type the stock adapter expects.
         */
        override fun responseType(): Type = _wrappedCallAdapter.responseType()
    }
}
