/*
 * Wraps a callback as an RxJava Consumer, passing each emitted value straight through.
 */
package com.jalvaren.baby_scope.ui.home

import io.reactivex.functions.Consumer

class HomePresenterConsumer(private val classId: Int, private val function: (Any?) -> Unit) : Consumer<Any?> {
  override fun accept(value: Any?) {
    function(value)
  }
}
