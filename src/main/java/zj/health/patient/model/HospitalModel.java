/*
 * An empty model class with no fields or methods.
 */
package zj.health.patient.model;

public class HospitalModel {
}
