package app.network.interceptor

import app.session.CredentialsProvider

/**
 * The REST host takes the same session id as the versioned API.
 */
class AuthInterceptor(credentialsProvider: CredentialsProvider) : SessionInterceptor(credentialsProvider)
