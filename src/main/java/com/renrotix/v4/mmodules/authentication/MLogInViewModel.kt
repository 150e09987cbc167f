package com.renrotix.v4.mmodules.authentication

/**
 * El view model de login de los diálogos y pantallas de contraseña es [MLogInCustomViewModel]:
 * sin argumentos (NewInstanceFactory) usa MAuthenticationRepository y no consulta al socio externo.
 */
typealias MLogInViewModel = MLogInCustomViewModel
