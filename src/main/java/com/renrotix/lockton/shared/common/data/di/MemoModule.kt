package com.renrotix.lockton.shared.common.data.di

import com.renrotix.lockton.shared.common.data.memo.LMemoRepository
import com.renrotix.lockton.shared.common.data.memo.LMemoRepositoryInterface

/**
 * Módulo para proporcionar la implementación de repositorios relacionados con memos.
 */
object MemoModule {
    /**
     * Holds the shared instance. It is null until first requested and after destroy.
     */
    private var repository: LMemoRepositoryInterface? = null

    /**
     * Proporciona la implementación del repositorio de memos.
     * Crea una instancia si no existe y la reutiliza en llamadas posteriores.
     */
    fun provideRepository(): LMemoRepositoryInterface {
        return repository ?: createRepository()
    }

    /**
     * Crea una nueva instancia del repositorio.
     */
    private fun createRepository(): LMemoRepositoryInterface {
        val newRepository = LMemoRepository()
        // Caching here makes every later provideRepository call return this same object.
        repository = newRepository
        return newRepository
    }

    /**
     * Destruye la instancia del repositorio.
     */
    fun destroy() {
        // Forces the next provideRepository call to build a new repository.
        repository = null
    }
}
