package com.jalvaren.baby_scope.di.module

import android.content.Context
import com.google.gson.Gson
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import dagger.Module
import dagger.Provides

@Module
class ApplicationModule {
    /**
     * Must be assigned before the first read. An unset read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    @Provides
    fun providesContext(): Context = context

    @Provides
    fun provideGson(): Gson = Gson()

    /**
     * A new repository on every call; all of them read and write the same preference files.
     */
    @Provides
    fun provideSharedPreferences(): SharedPreferencesRepository = SharedPreferencesRepository(context)
}
