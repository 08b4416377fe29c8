/*
 * Runs shell commands by starting an "su" or "sh" process, writing each command and a line
 * separator to its input, then "exit", and returning the exit code with the captured stdout and
 * stderr in a CommandResult. The four public wrappers only turn their arguments into an array and
 * pick whether output text is kept. All of the work happens in execute. Stderr is read on a
 * separate thread while the calling thread reads stdout, and that thread is joined before waiting
 * for the exit code.
 */
package com.norretor.commonutil

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

object ShellUtils {

    private val LINE_SEP = System.getProperty("line.separator")

    fun runCommand(command: String, isRooted: Boolean): CommandResult {
        return execute(arrayOf(command), isRooted, true)
    }

    fun runCommandWithResult(command: String, isRooted: Boolean, isNeedResultMsg: Boolean): CommandResult {
        return execute(arrayOf(command), isRooted, isNeedResultMsg)
    }

    fun runCommands(commands: ArrayList<String>, isRooted: Boolean): CommandResult {
        return execute(commands.toTypedArray(), isRooted, true)
    }

    fun runCommandsWithResult(
        commands: ArrayList<String>,
        isRooted: Boolean,
        isNeedResultMsg: Boolean
    ): CommandResult {
        return execute(commands.toTypedArray(), isRooted, isNeedResultMsg)
    }

    fun execute(commands: Array<String>?, isRooted: Boolean, isNeedResultMsg: Boolean = true): CommandResult {
        if (commands == null || commands.size == 0) {
            // Null or empty input returns exit code -1 and empty texts without starting a process.
            return CommandResult(-1, "", "")
        }

        // This stays -1 if any exception is thrown before waitFor returns, so callers see -1 on
        // failure.
        var result = -1
        var process: Process? = null
        var os: DataOutputStream? = null
        var successMsg: StringBuilder? = null
        var errorMsg: StringBuilder? = null
        var successResult: BufferedReader? = null
        var errorResult: BufferedReader? = null

        try {
            // If exec fails, for example when no su binary exists, the exception is caught below
            // and -1 is returned.
            process = Runtime.getRuntime().exec(if (isRooted) "su" else "sh")
            os = DataOutputStream(process.outputStream)
            for (command in commands) {
                os.write(command.toByteArray())
                os.writeBytes(LINE_SEP)
                os.flush()
            }
            // Without this final exit, the shell keeps waiting for input, so stdout never reaches
            // end of stream and the read loop below would not end.
            os.writeBytes("exit" + LINE_SEP)
            os.flush()
            // When false, both builders stay null. The safe-call appends below then discard the
            // output, though both streams are still read to the end, and the result carries empty
            // strings.
            if (isNeedResultMsg) {
                successMsg = StringBuilder()
                errorMsg = StringBuilder()
            }
            // Both streams are drained while the shell runs, so it never blocks on a full pipe.
            successResult = BufferedReader(InputStreamReader(process.inputStream, StandardCharsets.UTF_8))
            errorResult = BufferedReader(InputStreamReader(process.errorStream, StandardCharsets.UTF_8))
            val errorReader: BufferedReader = errorResult
            val errorBuilder = errorMsg
            val errorThread = Thread {
                try {
                    var eS: String?
                    if ((errorReader.readLine().also { eS = it }) != null) {
                        errorBuilder?.append(eS)
                        while ((errorReader.readLine().also { eS = it }) != null) {
                            errorBuilder?.append(LINE_SEP)?.append(eS)
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            errorThread.start()
            var s: String?
            if ((successResult.readLine().also { s = it }) != null) {
                successMsg?.append(s)
                while ((successResult.readLine().also { s = it }) != null) {
                    successMsg?.append(LINE_SEP)?.append(s)
                }
            }
            // Joining here means the error thread has finished appending before errorMsg is read
            // for the result.
            errorThread.join()
            result = process.waitFor()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                successResult?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                errorResult?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Runs after the streams are closed, and also on the exception path, so the process is
            // not left running.
            process?.destroy()
        }
        return CommandResult(result, successMsg?.toString() ?: "", errorMsg?.toString() ?: "")
    }

}
