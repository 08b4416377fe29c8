package com.norretor.commonutil

/** Exit code, standard output and standard error of a [ShellUtils] run. */
data class CommandResult(val result: Int, val successMsg: String, val errorMsg: String)
