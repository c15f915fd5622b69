precision mediump float;

uniform float uCurvature, uDensity, uRayBrightness, uSpotBrightness, uBrightness, uGamma, uTimeScalar;
uniform vec3 uRGB;
uniform int uNoiseType;
uniform float uTime;
uniform vec2 uResolution;
varying vec2 vPosition;

float hash(vec2 p) {
	return fract(sin(dot(p, vec2(12.9898, 78.233))) * 43758.5453);
}

// Value noise: type 0 blends the lattice linearly, any other type smoothly.
float noise(vec2 p) {
	vec2 i = floor(p);
	vec2 f = fract(p);
	vec2 u = uNoiseType == 0 ? f : f * f * (3.0 - 2.0 * f);
	return mix(mix(hash(i), hash(i + vec2(1.0, 0.0)), u.x),
		mix(hash(i + vec2(0.0, 1.0)), hash(i + 1.0), u.x), u.y);
}

void main() {
	vec2 p = vPosition * uResolution / min(uResolution.x, uResolution.y);
	float r = length(p);
	float angle = atan(p.y, p.x) + r * uCurvature * 0.2;
	vec2 direction = vec2(cos(angle), sin(angle)) * uDensity;
	float t = uTime * uTimeScalar;
	float rays = noise(direction + t) * noise(direction * 2.0 - t) * uRayBrightness * 0.05 / (1.0 + r * 6.0);
	float spot = uSpotBrightness * 0.1 / (1.0 + r * r * 400.0);
	vec3 background = vec3(0.02, 0.02, 0.06) * gl_FragCoord.y / uResolution.y;
	vec3 colour = uRGB * pow(max(rays + spot, 0.0), exp2(uGamma * 0.1)) * uBrightness;
	gl_FragColor = vec4(colour + background, 1.0);
}
