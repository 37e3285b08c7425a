package app.sunlight

/**
 * Marks the fragment component that injects SolarLunarPageFragment's services; the fragment casts
 * its generated component to it before reading the application component.
 */
interface ChangeListener
