package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Interfaz para gestionar los consumos de servicios referente a la autenticación.
 */
interface MAuthenticationEndPoints {

    /**
     * Servicio para validar usuario.
     *
     * @param raw Informacion de autenticación
     * @return Respuesta del servicio {@link MObjectResponse} de tipo {@link AuthResponse}
     */
    @POST("services/public/api/validation_login")
    suspend fun getValidationLogin(
        @Body raw: Any
    ): Response<MObjectResponse<AuthResponse>>


    /**
     * Servicio para validar nueva contraseña.
     *
     * @param raw Informacion de autenticación
     * @return Respuesta del servicio {@link MObjectResponse} de tipo {@link AuthResponse}
     */
    @POST("services/public/api/validatepasswordaonecuador")
    suspend fun validatePasswordAon(
        @Body raw: Map<String, String>
    ): Response<MObjectResponse<AuthResponse>>



    /**
     * Servicio para cambiar contraseña.
     *
     * @param raw Informacion de autenticación
     * @return Respuesta del servicio {@link MObjectResponse} de tipo {@link AuthResponse}
     */
    @POST("services/public/api/changepasswordaonecuador")
    suspend fun changePasswordAon(
        @Body raw: Any
    ): Response<MObjectResponse<AuthResponse>>


    /**
     * Servicio para obtener información de un afiliado.
     *
     * @param authorization Cabecera de autorización
     * @param raw Parámetros de la solicitud
     * @return Respuesta del servicio {@link MObjectResponse} de tipo {@link MAffiliateDTO}
     */
    @POST("services/public/api/get_affiliate_info")
    suspend fun getAffiliate(
        @Header("Authorization") authorization: String,
        @Body raw: Any
    ): Response<MObjectResponse<MAffiliateDTO>>


    /**
     * Servicio para enviar datos para obtener otp.
     *
     * @param raw Información requerida para generar el código otp
     * @return Respuesta del servicio {@link MObjectResponse} de tipo {@link Any}
     */
    @POST("services/public/api/send_code")
    suspend fun generateCode(
        @Body raw: Any
    ): Response<MObjectResponse<Any>>

    /**
     * Servicio para bloquear usuario.
     *
     * @param raw Información requerida para bloquear al usuario
     * @return Respuesta del servicio {@link MObjectResponse} de tipo {@link Any}
     */
    @POST("services/public/api/block_user")
    suspend fun sendBlockUser(
        @Body raw: Any
    ): Response<MObjectResponse<Any>>


    /**
     * Servicio para enviar datos para obtener otp.
     *
     * @param raw Información requerida para generar el código otp
     * @return Respuesta del servicio {@link MObjectResponse} de tipo {@link MCodeResponseDTO}
     */
    @POST("services/public/api/send_code_new")
    suspend fun generateCodeNew(
        @Body raw: Any
    ): Response<MObjectResponse<MCodeResponseDTO>>


    /**
     * Servicio para obtener información del afiliado autenticado.
     *
     * @param authorization Cabecera de autorización
     * @param raw Parámetros de la solicitud
     * @return Respuesta del servicio {@link MObjectResponse} de tipo {@link MAffiliateDTO}
     */
    @POST("services/public/api/get_affiliate_info")
    suspend fun getAffiliateInfo(
        @Header("Authorization") authorization: String,
        @Body raw: Any
    ): Response<MObjectResponse<MAffiliateDTO>>


    /**
     * Servicio para validar código otp.
     *
     * @param raw Información requerida para validar código otp
     * @return Respuesta del servicio {@link MObjectResponse} de tipo {@link Any}
     */
    @POST("services/public/api/confirm_code")
    suspend fun validateCode(
        @Body raw: Any
    ): Response<MObjectResponse<Any>>

    /**
     * Servicio para validar código otp.
     *
     * @param raw Información requerida para validar código otp
     * @return Respuesta del servicio {@link MObjectResponse} de tipo {@link Any}
     */
    @POST("services/public/api/confirm_code_new")
    suspend fun validateCodeNew(
        @Body raw: Any
    ): Response<MObjectResponse<Any>>

    /**
     * Servicio para actualizar contraseña de afiliado.
     *
     * @param raw Información requerida para actualizar contraseña del afiliado
     * @return Respuesta del servicio {@link MObjectResponse} de tipo {@link Any}
     */
    @POST("services/public/api/change_password")
    suspend fun updatePassword(
        @Body raw: Any
    ): Response<MObjectResponse<Any>>

    /**
     * Servicio para actualizar contraseña de afiliado.
     *
     * @param raw Información requerida para actualizar contraseña del afiliado
     * @return Respuesta del servicio {@link MObjectResponse} de tipo {@link Any}
     */
    @POST("services/public/api/change_password_new")
    suspend fun updatePasswordNew(
        @Body raw: Any
    ): Response<MObjectResponse<Any>>


    /**
     * Servicio para validar usuario.
     *
     * @param raw Información requerida para el login
     * @return Respuesta del servicio {@link MObjectResponse} de tipo {@link AuthResponse}
     */
    @POST("services/public/api/login")
    suspend fun getAccessToken(
        @Body raw: Map<String, String>
    ): Response<MObjectResponse<AuthResponse>>


    /**
     * Servicio para validar usuario.
     *
     * @param raw Informacion de autenticación
     * @return Respuesta del servicio {@link MObjectResponse} de tipo {@link MLoginInformationResponseDTO}
     */
    @POST("services/public/api/login")
    suspend fun getLoginInformation(
        @Body raw: Any
    ): Response<MObjectResponse<MLoginInformationResponseDTO>>


}
