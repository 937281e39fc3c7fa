package service

/** The service that its binding hands on as given. */
interface ServiceImpl
