package com.renrotix.lockton.shared.common.data.di

import com.renrotix.lockton.shared.common.data.sst.LSstRepository
import com.renrotix.lockton.shared.common.data.sst.LSstRepositoryInterface

/**
 * Módulo de inyección de dependencias para el repositorio SST.
 */
object SstModule {
    /**
     * Null means no instance yet; provideRepository fills it lazily.
     */
    private var repository: LSstRepositoryInterface? = null

    /**
     * Proporciona una instancia del repositorio.
     * Si ya existe una, la devuelve. De lo contrario, crea una nueva.
     */
    fun provideRepository(): LSstRepositoryInterface {
        return repository ?: createRepository()
    }

    /**
     * Crea una nueva instancia del repositorio.
     */
    private fun createRepository(): LSstRepositoryInterface {
        val newRepository = LSstRepository()
        // Cached before returning so later calls reuse this instance.
        repository = newRepository
        return newRepository
    }

    /**
     * Destruye la instancia del repositorio.
     */
    fun destroy() {
        // The next request creates a fresh repository. Existing references are unaffected.
        repository = null
    }
}
