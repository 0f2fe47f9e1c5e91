package modules

/** The DI module behind the file-upload bindings (FileUploadRepository, and the providers ApplicationComponent gives it to). */
class FileUploadModule
