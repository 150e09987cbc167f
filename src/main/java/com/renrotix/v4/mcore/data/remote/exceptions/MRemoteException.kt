package com.renrotix.v4.mcore.data.remote.exceptions

/**
 * Respuesta HTTP distinta de 200: el cuerpo no se lee, así que no lleva mensaje.
 */
class MRemoteException : Exception()
