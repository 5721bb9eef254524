/*
 * Holds one batch's identifiers and active course id; only the isActive flag can change after
 * construction.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val batchId: String, val batchCode: String, val activeCourseId: Int, var isActive: Boolean)
