package services

import E5.AccountService

/**
 * The member API's account calls under the name the login screen reads them by.
 */
interface EmailLoginService : AccountService
