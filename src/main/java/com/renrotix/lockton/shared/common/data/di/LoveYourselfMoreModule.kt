package com.renrotix.lockton.shared.common.data.di

import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreRepository
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreRepositoryInterface

/**
 * Módulo de inyección de dependencias para el repositorio de Love Yourself More.
 */
object LoveYourselfMoreModule {
    
    /**
     * Shared instance. It is null until the first provideRepository call, and again after destroy.
     */
    private var repository: LLoveYourselfMoreRepositoryInterface? = null
    
    /**
     * Proporciona una instancia del repositorio.
     * Si ya existe una, la devuelve. De lo contrario, crea una nueva.
     */
    fun provideRepository(): LLoveYourselfMoreRepositoryInterface {
        // Reuses the cached instance. After destroy, the next call builds a new repository
        // instead.
        return repository ?: createRepository()
    }
    
    /**
     * Crea una nueva instancia del repositorio.
     */
    private fun createRepository(): LLoveYourselfMoreRepositoryInterface {
        val newRepository = LLoveYourselfMoreRepository()
        // Cached before returning, so later calls get this same instance.
        repository = newRepository
        return newRepository
    }
    
    /**
     * Destruye la instancia del repositorio.
     */
    fun destroy() {
        // Only the next provideRepository call is affected. Callers already holding the old
        // instance keep it.
        repository = null
    }
}
