/*
 * Holds the string labels that tag what kind of record an emitted insert event describes.
 */
package dev.dalratec;

/**
 * Constants only; the contract in this document passes INDIVIDUAL_CERTIFICATION to InsertEvent,
 * and no code shown reads the other labels.
 */
public class BlockType {
    public static final String INDIVIDUAL_CERTIFICATION = "INDIVIDUAL_CERTIFICATION";
    public static final String GENERAL_CERTIFICATION = "GENERAL_CERTIFICATION";
    public static final String AUTHORITIES_INPUT_DATA = "AUTHORITIES_INPUT_DATA";
    public static final String REGULATORS_INPUT_DATA = "REGULATORS_INPUT_DATA";
    public static final String AIRWORTHINESS_DATA = "AIRWORTHINESS_DATA";
    public static final String PREFLIGHT_DATA = "PREFLIGHT_DATA";
    public static final String OEN_INPUT_DATA = "OEN_INPUT_DATA";
    public static final String POST_FLIGHT_DATA = "POST_FLIGHT_DATA";
    public static final String SERVICES_DAT = "SERVICES_DAT";
}
